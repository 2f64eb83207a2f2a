/*
 * Creates the VPN permission status interactor by resolving the permissions gateway provider and
 * handing the gateway to InteractorModule. The constructor and create only store references, so
 * all work happens in get, and a null interactor from the module is refused.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.application.interactor.status.ObtainVpnPermissionStatusContract;
import com.gartevex.cloak.app.domain.gateway.VpnPermissionsGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesObtainVpnPermissionStatusInteractorFactory
    implements Factory<ObtainVpnPermissionStatusContract.Interactor> {
  private final InteractorModule module;

  private final Provider<VpnPermissionsGateway> vpnPermissionsGatewayProvider;

  public InteractorModule_ProvidesObtainVpnPermissionStatusInteractorFactory(
      InteractorModule module, Provider<VpnPermissionsGateway> vpnPermissionsGatewayProvider) {
    this.module = module;
    this.vpnPermissionsGatewayProvider = vpnPermissionsGatewayProvider;
  }

  /**
   * The permissions gateway is fetched fresh from its provider on each call before the module
   * method runs.
   */
  @Override
  public ObtainVpnPermissionStatusContract.Interactor get() {
    return providesObtainVpnPermissionStatusInteractor(
        module, vpnPermissionsGatewayProvider.get());
  }

  public static InteractorModule_ProvidesObtainVpnPermissionStatusInteractorFactory create(
      InteractorModule module, Provider<VpnPermissionsGateway> vpnPermissionsGatewayProvider) {
    return new InteractorModule_ProvidesObtainVpnPermissionStatusInteractorFactory(
        module, vpnPermissionsGatewayProvider);
  }

  public static ObtainVpnPermissionStatusContract.Interactor
      providesObtainVpnPermissionStatusInteractor(
          InteractorModule instance, VpnPermissionsGateway vpnPermissionsGateway) {
    // checkNotNull raises a NullPointerException with this message when the module gives back
    // null.
    return Preconditions.checkNotNull(
        instance.providesObtainVpnPermissionStatusInteractor(vpnPermissionsGateway),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
