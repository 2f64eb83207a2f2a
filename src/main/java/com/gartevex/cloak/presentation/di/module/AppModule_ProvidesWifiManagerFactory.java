/*
 * Supplies a WifiManager through AppModule.providesWifiManager; get() needs no other dependency,
 * calls the module afresh each time, and a null result makes checkNotNull throw
 * NullPointerException.
 */
package com.gartevex.cloak.presentation.di.module;

import android.net.wifi.WifiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesWifiManagerFactory implements Factory<WifiManager> {
  private final AppModule module;

  public AppModule_ProvidesWifiManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public WifiManager get() {
    return providesWifiManager(module);
  }

  public static AppModule_ProvidesWifiManagerFactory create(AppModule module) {
    return new AppModule_ProvidesWifiManagerFactory(module);
  }

  /**
   * Usable without a factory instance when the module is already at hand.
   */
  public static WifiManager providesWifiManager(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesWifiManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
