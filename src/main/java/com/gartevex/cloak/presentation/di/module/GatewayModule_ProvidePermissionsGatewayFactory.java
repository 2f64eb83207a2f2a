/*
 * Supplies a PermissionsGateway created by GatewayModule.providePermissionsGateway from a Context.
 * get() resolves the Context provider per call and delegates to the static helper. The helper
 * rejects a null module result with NullPointerException, and the class keeps no gateway.
 */
package com.gartevex.cloak.presentation.di.module;

import android.content.Context;

import com.gartevex.cloak.app.domain.gateway.PermissionsGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayModule_ProvidePermissionsGatewayFactory implements Factory<PermissionsGateway> {
  private final GatewayModule module;

  /**
   * Queried only during get(); constructing the factory resolves nothing.
   */
  private final Provider<Context> contextProvider;

  public GatewayModule_ProvidePermissionsGatewayFactory(GatewayModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionsGateway get() {
    return providePermissionsGateway(module, contextProvider.get());
  }

  public static GatewayModule_ProvidePermissionsGatewayFactory create(GatewayModule module,
      Provider<Context> contextProvider) {
    return new GatewayModule_ProvidePermissionsGatewayFactory(module, contextProvider);
  }

  /**
   * Can be called without the provider when a Context is already available.
   */
  public static PermissionsGateway providePermissionsGateway(GatewayModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.providePermissionsGateway(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
