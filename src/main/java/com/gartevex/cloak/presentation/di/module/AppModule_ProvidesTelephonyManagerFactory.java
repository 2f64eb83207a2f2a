/*
 * Supplies the TelephonyManager that the AppModule returns to Dagger. Each get() calls the module,
 * and a null result is rejected.
 */
package com.gartevex.cloak.presentation.di.module;

import android.telephony.TelephonyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesTelephonyManagerFactory implements Factory<TelephonyManager> {
  private final AppModule module;

  public AppModule_ProvidesTelephonyManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public TelephonyManager get() {
    return providesTelephonyManager(module);
  }

  public static AppModule_ProvidesTelephonyManagerFactory create(AppModule module) {
    return new AppModule_ProvidesTelephonyManagerFactory(module);
  }

  /**
   * A null manager from the module throws a NullPointerException here.
   */
  public static TelephonyManager providesTelephonyManager(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesTelephonyManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
