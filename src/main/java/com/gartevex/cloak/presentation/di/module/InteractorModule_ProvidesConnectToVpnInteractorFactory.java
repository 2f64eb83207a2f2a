/*
 * Builds a ConnectToCurrentTargetContract.Interactor from a ConnectionService by delegating to
 * InteractorModule.providesConnectToVpnInteractor. The only state is the module and the service
 * provider, both set once in the constructor.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.application.interactor.status.ConnectToCurrentTargetContract;
import com.gartevex.cloak.app.domain.service.connection.ConnectionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesConnectToVpnInteractorFactory implements Factory<ConnectToCurrentTargetContract.Interactor> {
  private final InteractorModule module;

  private final Provider<ConnectionService> connectionServiceProvider;

  public InteractorModule_ProvidesConnectToVpnInteractorFactory(InteractorModule module, Provider<ConnectionService> connectionServiceProvider) {
    this.module = module;
    this.connectionServiceProvider = connectionServiceProvider;
  }

  @Override
  public ConnectToCurrentTargetContract.Interactor get() {
    // The service is pulled from its provider on every call, so two get() calls may share or
    // differ in service instance depending on that provider's scope.
    return providesConnectToVpnInteractor(module, connectionServiceProvider.get());
  }

  public static InteractorModule_ProvidesConnectToVpnInteractorFactory create(InteractorModule module,
      Provider<ConnectionService> connectionServiceProvider) {
    return new InteractorModule_ProvidesConnectToVpnInteractorFactory(module, connectionServiceProvider);
  }

  public static ConnectToCurrentTargetContract.Interactor providesConnectToVpnInteractor(InteractorModule instance,
      ConnectionService connectionService) {
    // Null from the module is not passed through: checkNotNull throws a NullPointerException with
    // the quoted message, which makes the interactor a guaranteed non-null value.
    return Preconditions.checkNotNull(instance.providesConnectToVpnInteractor(connectionService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
