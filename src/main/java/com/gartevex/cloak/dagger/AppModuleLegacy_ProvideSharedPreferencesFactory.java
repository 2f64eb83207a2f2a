/*
 * Exposes the module's default SharedPreferences as a factory. get() calls back into the module
 * each time, and the static helper turns a null result into a NullPointerException carrying the
 * quoted message.
 */
package com.gartevex.cloak.dagger;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModuleLegacy_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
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
    return Preconditions.checkNotNull(instance.provideSharedPreferences(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
