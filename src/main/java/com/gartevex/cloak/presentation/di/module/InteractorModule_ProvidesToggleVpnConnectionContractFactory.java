/*
 * Builds the toggle-VPN-connection interactor from a VPN connection gateway, the user login
 * repository and a connection service. All three come from providers that get resolves on every
 * call, in that order, before InteractorModule's provides method combines them. The resulting
 * interactor is checked so that a null never leaves this factory.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.application.interactor.widget.ToggleVpnConnectionContract;
import com.gartevex.cloak.app.domain.gateway.VpnConnectionGateway;
import com.gartevex.cloak.app.domain.repository.UserLoginRepository;
import com.gartevex.cloak.app.domain.service.connection.ConnectionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesToggleVpnConnectionContractFactory
    implements Factory<ToggleVpnConnectionContract.Interactor> {
  private final InteractorModule module;

  private final Provider<VpnConnectionGateway> vpnConnectionGatewayProvider;

  private final Provider<UserLoginRepository> userLoginRepositoryProvider;

  private final Provider<ConnectionService> connectionServiceProvider;

  /**
   * Stores the three providers unchecked. A null provider only fails once get dereferences it.
   */
  public InteractorModule_ProvidesToggleVpnConnectionContractFactory(
      InteractorModule module,
      Provider<VpnConnectionGateway> vpnConnectionGatewayProvider,
      Provider<UserLoginRepository> userLoginRepositoryProvider,
      Provider<ConnectionService> connectionServiceProvider) {
    this.module = module;
    this.vpnConnectionGatewayProvider = vpnConnectionGatewayProvider;
    this.userLoginRepositoryProvider = userLoginRepositoryProvider;
    this.connectionServiceProvider = connectionServiceProvider;
  }

  /**
   * No result is cached here. Each call re-resolves the gateway, the repository and the service,
   * so provider scoping alone decides whether instances are shared between calls.
   */
  @Override
  public ToggleVpnConnectionContract.Interactor get() {
    return providesToggleVpnConnectionContract(
        module,
        vpnConnectionGatewayProvider.get(),
        userLoginRepositoryProvider.get(),
        connectionServiceProvider.get());
  }

  public static InteractorModule_ProvidesToggleVpnConnectionContractFactory create(
      InteractorModule module,
      Provider<VpnConnectionGateway> vpnConnectionGatewayProvider,
      Provider<UserLoginRepository> userLoginRepositoryProvider,
      Provider<ConnectionService> connectionServiceProvider) {
    return new InteractorModule_ProvidesToggleVpnConnectionContractFactory(
        module,
        vpnConnectionGatewayProvider,
        userLoginRepositoryProvider,
        connectionServiceProvider);
  }

  /**
   * Static route for callers holding the three dependencies directly, without going through any
   * provider.
   */
  public static ToggleVpnConnectionContract.Interactor providesToggleVpnConnectionContract(
      InteractorModule instance,
      VpnConnectionGateway vpnConnectionGateway,
      UserLoginRepository userLoginRepository,
      ConnectionService connectionService) {
    // A null interactor from the module triggers a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        instance.providesToggleVpnConnectionContract(
            vpnConnectionGateway, userLoginRepository, connectionService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
