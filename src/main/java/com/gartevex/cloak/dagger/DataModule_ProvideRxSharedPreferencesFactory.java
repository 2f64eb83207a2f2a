/*
 * Supplies RxSharedPreferences by getting the CloakApplication from its provider and passing it to
 * DataModule.provideRxSharedPreferences. The static provideRxSharedPreferences throws
 * NullPointerException with a fixed message if the module returns null. get() goes through it, so
 * both the direct path and the factory path are checked.
 */
package com.gartevex.cloak.dagger;

import com.gartevex.cloak.CloakApplication;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideRxSharedPreferencesFactory implements Factory<RxSharedPreferences> {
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

  public static RxSharedPreferences provideRxSharedPreferences(
      DataModule instance, CloakApplication app) {
    return Preconditions.checkNotNull(
        instance.provideRxSharedPreferences(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public RxSharedPreferences get() {
    // The application is fetched on each call before the module method runs.
    return provideRxSharedPreferences(module, appProvider.get());
  }
}
