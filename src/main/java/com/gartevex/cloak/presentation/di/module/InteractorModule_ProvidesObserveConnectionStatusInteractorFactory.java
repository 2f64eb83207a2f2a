/*
 * Produces the connection-status observer interactor from four inputs: a network gateway, a VPN
 * connection gateway, network settings, and the connection target repository. get draws one value
 * from each stored provider and forwards them, in declaration order, to InteractorModule's
 * provides method. The static helper then rejects a null result, so consumers of this factory
 * always receive an interactor or an exception.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.application.interactor.status.ObserveConnectionStatusContract;
import com.gartevex.cloak.app.domain.gateway.NetworkGateway;
import com.gartevex.cloak.app.domain.gateway.VpnConnectionGateway;
import com.gartevex.cloak.app.domain.repository.ConnectionTargetRepository;
import com.gartevex.cloak.domain.repository.NetworkSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Keeps no instance of its own, so any sharing of the interactor comes from outside this class.
 */
public final class InteractorModule_ProvidesObserveConnectionStatusInteractorFactory
    implements Factory<ObserveConnectionStatusContract.Interactor> {
  private final InteractorModule module;

  private final Provider<NetworkGateway> networkGatewayProvider;

  private final Provider<VpnConnectionGateway> vpnConnectionGatewayProvider;

  private final Provider<NetworkSettingsRepository> networkSettingsRepositoryProvider;

  private final Provider<ConnectionTargetRepository> connectionTargetRepositoryProvider;

  /**
   * Construction has no side effects. No provider is touched until get, which keeps this factory
   * usable even while its dependencies are still being wired.
   */
  public InteractorModule_ProvidesObserveConnectionStatusInteractorFactory(
      InteractorModule module,
      Provider<NetworkGateway> networkGatewayProvider,
      Provider<VpnConnectionGateway> vpnConnectionGatewayProvider,
      Provider<NetworkSettingsRepository> networkSettingsRepositoryProvider,
      Provider<ConnectionTargetRepository> connectionTargetRepositoryProvider) {
    this.module = module;
    this.networkGatewayProvider = networkGatewayProvider;
    this.vpnConnectionGatewayProvider = vpnConnectionGatewayProvider;
    this.networkSettingsRepositoryProvider = networkSettingsRepositoryProvider;
    this.connectionTargetRepositoryProvider = connectionTargetRepositoryProvider;
  }

  /**
   * Every call asks each provider again. Unscoped providers may therefore hand out fresh gateways
   * and repositories each time, and the module method is invoked anew.
   */
  @Override
  public ObserveConnectionStatusContract.Interactor get() {
    return providesObserveConnectionStatusInteractor(
        module,
        networkGatewayProvider.get(),
        vpnConnectionGatewayProvider.get(),
        networkSettingsRepositoryProvider.get(),
        connectionTargetRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor. The parameter order must match the constructor's, since
   * all four are distinct provider types passed positionally.
   */
  public static InteractorModule_ProvidesObserveConnectionStatusInteractorFactory create(
      InteractorModule module,
      Provider<NetworkGateway> networkGatewayProvider,
      Provider<VpnConnectionGateway> vpnConnectionGatewayProvider,
      Provider<NetworkSettingsRepository> networkSettingsRepositoryProvider,
      Provider<ConnectionTargetRepository> connectionTargetRepositoryProvider) {
    return new InteractorModule_ProvidesObserveConnectionStatusInteractorFactory(
        module,
        networkGatewayProvider,
        vpnConnectionGatewayProvider,
        networkSettingsRepositoryProvider,
        connectionTargetRepositoryProvider);
  }

  /**
   * Can be called directly with resolved dependencies, bypassing the providers entirely.
   */
  public static ObserveConnectionStatusContract.Interactor providesObserveConnectionStatusInteractor(
      InteractorModule instance,
      NetworkGateway networkGateway,
      VpnConnectionGateway vpnConnectionGateway,
      NetworkSettingsRepository networkSettingsRepository,
      ConnectionTargetRepository connectionTargetRepository) {
    // The module method is not declared nullable, so a null result triggers Dagger's
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.providesObserveConnectionStatusInteractor(
            networkGateway,
            vpnConnectionGateway,
            networkSettingsRepository,
            connectionTargetRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
