/*
 * Provides a DisconnectFromVpnContract.Interactor by resolving a VpnConnectionGateway and handing
 * it to InteractorModule.providesDisconnectFromVpnInteractor. Construction stores the two
 * references; get() does the resolving and building, and the static helper enforces a non-null
 * result.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.application.interactor.status.DisconnectFromVpnContract;
import com.gartevex.cloak.app.domain.gateway.VpnConnectionGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesDisconnectFromVpnInteractorFactory implements Factory<DisconnectFromVpnContract.Interactor> {
  private final InteractorModule module;

  private final Provider<VpnConnectionGateway> vpnConnectionGatewayProvider;

  public InteractorModule_ProvidesDisconnectFromVpnInteractorFactory(InteractorModule module,
      Provider<VpnConnectionGateway> vpnConnectionGatewayProvider) {
    this.module = module;
    this.vpnConnectionGatewayProvider = vpnConnectionGatewayProvider;
  }

  @Override
  public DisconnectFromVpnContract.Interactor get() {
    // Resolves the gateway first, then calls the module through the static helper; nothing is
    // cached, so each call yields whatever the module returns at that moment.
    return providesDisconnectFromVpnInteractor(module, vpnConnectionGatewayProvider.get());
  }

  public static InteractorModule_ProvidesDisconnectFromVpnInteractorFactory create(InteractorModule module,
      Provider<VpnConnectionGateway> vpnConnectionGatewayProvider) {
    return new InteractorModule_ProvidesDisconnectFromVpnInteractorFactory(module, vpnConnectionGatewayProvider);
  }

  public static DisconnectFromVpnContract.Interactor providesDisconnectFromVpnInteractor(InteractorModule instance,
      VpnConnectionGateway vpnConnectionGateway) {
    // A null return from the module becomes a NullPointerException with this message rather than a
    // null interactor reaching the caller.
    return Preconditions.checkNotNull(instance.providesDisconnectFromVpnInteractor(vpnConnectionGateway), "Cannot return null from a non-@Nullable @Provides method");
  }
}
