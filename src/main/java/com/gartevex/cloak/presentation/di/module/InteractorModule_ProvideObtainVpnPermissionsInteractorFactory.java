/*
 * Hands out the VPN-permissions interactor, which InteractorModule builds from a
 * VpnConnectionGateway. The gateway is fetched from its provider each time get() runs. A null from
 * the module is turned into an exception rather than returned.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.application.interactor.wizard.ObtainVpnPermissionsContract;
import com.gartevex.cloak.app.domain.gateway.VpnConnectionGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideObtainVpnPermissionsInteractorFactory implements Factory<ObtainVpnPermissionsContract.Interactor> {
  private final InteractorModule module;

  /**
   * Held as a provider, not a gateway, so the lookup is deferred until get() and repeated on each
   * call.
   */
  private final Provider<VpnConnectionGateway> vpnConnectionGatewayProvider;

  public InteractorModule_ProvideObtainVpnPermissionsInteractorFactory(InteractorModule module,
      Provider<VpnConnectionGateway> vpnConnectionGatewayProvider) {
    this.module = module;
    this.vpnConnectionGatewayProvider = vpnConnectionGatewayProvider;
  }

  @Override
  public ObtainVpnPermissionsContract.Interactor get() {
    // Resolves the gateway, then delegates. Nothing is cached, so repeated calls each reach the
    // module.
    return provideObtainVpnPermissionsInteractor(module, vpnConnectionGatewayProvider.get());
  }

  /**
   * Static counterpart of the constructor with identical arguments and no extra work.
   */
  public static InteractorModule_ProvideObtainVpnPermissionsInteractorFactory create(
      InteractorModule module, Provider<VpnConnectionGateway> vpnConnectionGatewayProvider) {
    return new InteractorModule_ProvideObtainVpnPermissionsInteractorFactory(module, vpnConnectionGatewayProvider);
  }

  public static ObtainVpnPermissionsContract.Interactor provideObtainVpnPermissionsInteractor(
      InteractorModule instance, VpnConnectionGateway vpnConnectionGateway) {
    // When the module returns null this throws a NullPointerException whose quoted message names
    // the rule broken.
    return Preconditions.checkNotNull(instance.provideObtainVpnPermissionsInteractor(vpnConnectionGateway), "Cannot return null from a non-@Nullable @Provides method");
  }
}
