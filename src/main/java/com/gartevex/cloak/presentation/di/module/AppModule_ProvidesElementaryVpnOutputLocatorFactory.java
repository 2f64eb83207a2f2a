/*
 * Supplies a ConnectionInjector to Dagger through the AppModule's
 * providesElementaryVpnOutputLocator method. Each get() calls the module again.
 */
package com.gartevex.cloak.presentation.di.module;

import app.inject.members.ConnectionInjector;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesElementaryVpnOutputLocatorFactory implements Factory<ConnectionInjector> {
  private final AppModule module;

  public AppModule_ProvidesElementaryVpnOutputLocatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ConnectionInjector get() {
    return providesElementaryVpnOutputLocator(module);
  }

  public static AppModule_ProvidesElementaryVpnOutputLocatorFactory create(AppModule module) {
    return new AppModule_ProvidesElementaryVpnOutputLocatorFactory(module);
  }

  /**
   * The module method takes no arguments. A null result throws a NullPointerException with the
   * fixed message.
   */
  public static ConnectionInjector providesElementaryVpnOutputLocator(AppModule instance) {
    return Preconditions.checkNotNull(instance.providesElementaryVpnOutputLocator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
