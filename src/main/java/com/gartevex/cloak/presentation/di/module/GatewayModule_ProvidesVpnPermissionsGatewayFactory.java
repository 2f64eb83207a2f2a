/*
 * Supplies a VpnPermissionsGateway by fetching a Context from its provider on each get() and
 * passing it to GatewayModule, which builds the gateway.
 */
package com.gartevex.cloak.presentation.di.module;

import android.content.Context;

import com.gartevex.cloak.app.domain.gateway.VpnPermissionsGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayModule_ProvidesVpnPermissionsGatewayFactory implements Factory<VpnPermissionsGateway> {
  private final GatewayModule module;

  private final Provider<Context> contextProvider;

  public GatewayModule_ProvidesVpnPermissionsGatewayFactory(GatewayModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public VpnPermissionsGateway get() {
    // The Context is looked up anew on every call rather than kept in a field, so the module
    // receives whatever the provider returns at that moment.
    return providesVpnPermissionsGateway(module, contextProvider.get());
  }

  public static GatewayModule_ProvidesVpnPermissionsGatewayFactory create(GatewayModule module,
      Provider<Context> contextProvider) {
    return new GatewayModule_ProvidesVpnPermissionsGatewayFactory(module, contextProvider);
  }

  public static VpnPermissionsGateway providesVpnPermissionsGateway(GatewayModule instance,
      Context context) {
    // A null gateway from the module ends in a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNull(instance.providesVpnPermissionsGateway(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
