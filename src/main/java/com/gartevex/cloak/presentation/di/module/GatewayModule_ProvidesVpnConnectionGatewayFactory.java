/*
 * Builds a VpnConnectionGateway from a ConnectionService2 and the Application each time get() is
 * called. Both are passed to GatewayModule and a null result is refused. The factory keeps no
 * instance of its own, so whether callers share one gateway depends on the module and on what the
 * two providers return.
 */
package com.gartevex.cloak.presentation.di.module;

import android.app.Application;

import app.vpn.service.ConnectionService2;

import com.gartevex.cloak.app.domain.gateway.VpnConnectionGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayModule_ProvidesVpnConnectionGatewayFactory implements Factory<VpnConnectionGateway> {
  private final GatewayModule module;

  private final Provider<ConnectionService2> vpnConnectionServiceProvider;

  private final Provider<Application> applicationProvider;

  public GatewayModule_ProvidesVpnConnectionGatewayFactory(GatewayModule module,
      Provider<ConnectionService2> vpnConnectionServiceProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.vpnConnectionServiceProvider = vpnConnectionServiceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public VpnConnectionGateway get() {
    // Each call asks the service provider first and the application provider second, then passes
    // both straight to the static helper.
    return providesVpnConnectionGateway(module, vpnConnectionServiceProvider.get(), applicationProvider.get());
  }

  /**
   * Static alternative to the constructor; it stores the same three references and resolves
   * nothing.
   */
  public static GatewayModule_ProvidesVpnConnectionGatewayFactory create(GatewayModule module,
      Provider<ConnectionService2> vpnConnectionServiceProvider,
      Provider<Application> applicationProvider) {
    return new GatewayModule_ProvidesVpnConnectionGatewayFactory(module, vpnConnectionServiceProvider, applicationProvider);
  }

  public static VpnConnectionGateway providesVpnConnectionGateway(GatewayModule instance,
      ConnectionService2 vpnConnectionService, Application application) {
    // Throws NullPointerException with the quoted message if the module returns null; otherwise
    // returns the gateway unchanged.
    return Preconditions.checkNotNull(instance.providesVpnConnectionGateway(vpnConnectionService, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
