/*
 * Supplies the ConnectivityManager that the AppModule returns to Dagger. Each get() calls the
 * module, and a null result is rejected.
 */
package com.gartevex.cloak.presentation.di.module;

import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final AppModule module;

  public AppModule_ProvidesConnectivityManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ConnectivityManager get() {
    return providesConnectivityManager(module);
  }

  public static AppModule_ProvidesConnectivityManagerFactory create(AppModule module) {
    return new AppModule_ProvidesConnectivityManagerFactory(module);
  }

  /**
   * A null manager from the module throws a NullPointerException carrying the fixed message.
   */
  public static ConnectivityManager providesConnectivityManager(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesConnectivityManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
