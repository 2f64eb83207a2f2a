/*
 * Supplies the interactor that reads the current VPN status, built by InteractorModule from a
 * single VPN connection gateway. get resolves that gateway on every call, and the static helper
 * rejects a null interactor.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.application.interactor.widget.ObtainCurrentVpnStatusContract;
import com.gartevex.cloak.app.domain.gateway.VpnConnectionGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesObtainCurrentVpnStatusContractFactory
    implements Factory<ObtainCurrentVpnStatusContract.Interactor> {
  private final InteractorModule module;

  private final Provider<VpnConnectionGateway> vpnConnectionGatewayProvider;

  public InteractorModule_ProvidesObtainCurrentVpnStatusContractFactory(
      InteractorModule module, Provider<VpnConnectionGateway> vpnConnectionGatewayProvider) {
    this.module = module;
    this.vpnConnectionGatewayProvider = vpnConnectionGatewayProvider;
  }

  /**
   * Resolves the gateway provider each time, because no instance is held between calls.
   */
  @Override
  public ObtainCurrentVpnStatusContract.Interactor get() {
    return providesObtainCurrentVpnStatusContract(module, vpnConnectionGatewayProvider.get());
  }

  public static InteractorModule_ProvidesObtainCurrentVpnStatusContractFactory create(
      InteractorModule module, Provider<VpnConnectionGateway> vpnConnectionGatewayProvider) {
    return new InteractorModule_ProvidesObtainCurrentVpnStatusContractFactory(
        module, vpnConnectionGatewayProvider);
  }

  public static ObtainCurrentVpnStatusContract.Interactor providesObtainCurrentVpnStatusContract(
      InteractorModule instance, VpnConnectionGateway vpnConnectionGateway) {
    // If the module returns null, a NullPointerException is thrown with this message instead of
    // the null being passed on.
    return Preconditions.checkNotNull(
        instance.providesObtainCurrentVpnStatusContract(vpnConnectionGateway),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
