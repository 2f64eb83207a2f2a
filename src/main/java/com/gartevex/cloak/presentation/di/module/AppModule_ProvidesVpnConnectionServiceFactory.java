/*
 * Supplies a ConnectionService2 to Dagger. Each get() first resolves a ConnectionInjector from its
 * provider and passes it to the AppModule's providesVpnConnectionService. That injector is the one
 * the providesElementaryVpnOutputLocator factory in this document supplies.
 */
package com.gartevex.cloak.presentation.di.module;

import app.inject.members.ConnectionInjector;
import app.vpn.service.ConnectionService2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesVpnConnectionServiceFactory implements Factory<ConnectionService2> {
  private final AppModule module;

  private final Provider<ConnectionInjector> elementaryVpnOutputLocatorProvider;

  public AppModule_ProvidesVpnConnectionServiceFactory(AppModule module,
      Provider<ConnectionInjector> elementaryVpnOutputLocatorProvider) {
    this.module = module;
    this.elementaryVpnOutputLocatorProvider = elementaryVpnOutputLocatorProvider;
  }

  @Override
  public ConnectionService2 get() {
    // The injector is fetched on every get() before the module is called, and the service is not
    // cached here.
    return providesVpnConnectionService(module, elementaryVpnOutputLocatorProvider.get());
  }

  public static AppModule_ProvidesVpnConnectionServiceFactory create(AppModule module,
      Provider<ConnectionInjector> elementaryVpnOutputLocatorProvider) {
    return new AppModule_ProvidesVpnConnectionServiceFactory(module, elementaryVpnOutputLocatorProvider);
  }

  public static ConnectionService2 providesVpnConnectionService(AppModule instance,
      ConnectionInjector elementaryVpnOutputLocator) {
    // A null service from the module throws a NullPointerException with the fixed message.
    return Preconditions.checkNotNull(instance.providesVpnConnectionService(elementaryVpnOutputLocator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
