package com.gartevex.cloak.dagger;

import android.content.SharedPreferences;

import f.b.d_2;
import f.b.g_2;

/**
 * Keeps no instance itself. Each get() asks the module again, and the module looks up the
 * application's default shared preferences.
 */
public final class AppModuleLegacy_ProvideSharedPreferencesFactory implements d_2<SharedPreferences> {
  private final AppModuleLegacy module;

  public AppModuleLegacy_ProvideSharedPreferencesFactory(AppModuleLegacy module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module);
  }

  public static AppModuleLegacy_ProvideSharedPreferencesFactory create(AppModuleLegacy module) {
    return new AppModuleLegacy_ProvideSharedPreferencesFactory(module);
  }

  public static SharedPreferences provideSharedPreferences(AppModuleLegacy instance) {
    return g_2.c(instance.provideSharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
