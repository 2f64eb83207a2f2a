package com.gartevex.cloak.dagger;

import com.gartevex.cloak.CloakApplication;

import e.a.a.a.e_2;

import f.b.d_2;
import f.b.g_2;

import javax.inject.Provider;

/**
 * Factory for the e_2 binding, which is built from the CloakApplication.
 */
public final class DataModule_ProvideRxSharedPreferencesFactory implements d_2<e_2> {
  private final DataModule module;

  private final Provider<CloakApplication> appProvider;

  public DataModule_ProvideRxSharedPreferencesFactory(
      DataModule module, Provider<CloakApplication> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static DataModule_ProvideRxSharedPreferencesFactory create(
      DataModule module, Provider<CloakApplication> appProvider) {
    return new DataModule_ProvideRxSharedPreferencesFactory(module, appProvider);
  }

  public static e_2 provideRxSharedPreferences(
      DataModule instance, CloakApplication app) {
    // The module's result goes through g_2.c with the non-@Nullable message, so
    // provideRxSharedPreferences must return a value.
    return g_2.c(
        instance.provideRxSharedPreferences(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public e_2 get() {
    // The application is taken from its provider on every call; any single-instance reuse has to
    // come from the caller.
    return provideRxSharedPreferences(module, appProvider.get());
  }
}
