/*
 * Supplies an AutosecureOnNetworkChangesContract.Interactor by resolving a NetworkGateway, a
 * VpnConnectionGateway and a ConnectionService and passing them to
 * InteractorModule.providesAutosecureNetworkChangesInteractor. The factory holds the module plus
 * three providers and does no work until get() runs. Every get() repeats the resolution and the
 * module call, and a null module result is rejected.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.application.interactor.autosecure.AutosecureOnNetworkChangesContract;
import com.gartevex.cloak.app.domain.gateway.NetworkGateway;
import com.gartevex.cloak.app.domain.gateway.VpnConnectionGateway;
import com.gartevex.cloak.app.domain.service.connection.ConnectionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesAutosecureNetworkChangesInteractorFactory implements Factory<AutosecureOnNetworkChangesContract.Interactor> {
  private final InteractorModule module;

  private final Provider<NetworkGateway> networkGatewayProvider;

  private final Provider<VpnConnectionGateway> vpnConnectionGatewayProvider;

  private final Provider<ConnectionService> connectionServiceProvider;

  public InteractorModule_ProvidesAutosecureNetworkChangesInteractorFactory(InteractorModule module,
      Provider<NetworkGateway> networkGatewayProvider,
      Provider<VpnConnectionGateway> vpnConnectionGatewayProvider,
      Provider<ConnectionService> connectionServiceProvider) {
    this.module = module;
    this.networkGatewayProvider = networkGatewayProvider;
    this.vpnConnectionGatewayProvider = vpnConnectionGatewayProvider;
    this.connectionServiceProvider = connectionServiceProvider;
  }

  @Override
  public AutosecureOnNetworkChangesContract.Interactor get() {
    // The three providers are queried in this order: network gateway, VPN connection gateway,
    // connection service; an exception from any of them stops the chain before the module method
    // is reached.
    return providesAutosecureNetworkChangesInteractor(module, networkGatewayProvider.get(), vpnConnectionGatewayProvider.get(), connectionServiceProvider.get());
  }

  public static InteractorModule_ProvidesAutosecureNetworkChangesInteractorFactory create(InteractorModule module,
      Provider<NetworkGateway> networkGatewayProvider,
      Provider<VpnConnectionGateway> vpnConnectionGatewayProvider,
      Provider<ConnectionService> connectionServiceProvider) {
    // Produces the same object as the constructor with the same positional arguments; swapping the
    // two gateway providers would not compile, because their generic types differ.
    return new InteractorModule_ProvidesAutosecureNetworkChangesInteractorFactory(module, networkGatewayProvider, vpnConnectionGatewayProvider, connectionServiceProvider);
  }

  public static AutosecureOnNetworkChangesContract.Interactor providesAutosecureNetworkChangesInteractor(InteractorModule instance,
      NetworkGateway networkGateway,
      VpnConnectionGateway vpnConnectionGateway,
      ConnectionService connectionService) {
    // The dependencies are passed to the module method unchanged; if it returns null, checkNotNull
    // throws a NullPointerException whose text names the non-@Nullable @Provides rule.
    return Preconditions.checkNotNull(instance.providesAutosecureNetworkChangesInteractor(networkGateway, vpnConnectionGateway, connectionService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
