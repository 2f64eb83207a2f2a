package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.domain.gateway.UpdateEmailGateway;
import com.gartevex.cloak.net.CloakServerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies an UpdateEmailGateway that the module builds from a CloakServerApi. The factory holds
 * no instance, so every get() calls the module again.
 */
public final class GatewayModule_ProvidesUpdateEmailGatewayFactory implements Factory<UpdateEmailGateway> {
  private final GatewayModule module;

  private final Provider<CloakServerApi> cloakServerApiProvider;

  public GatewayModule_ProvidesUpdateEmailGatewayFactory(GatewayModule module,
      Provider<CloakServerApi> cloakServerApiProvider) {
    this.module = module;
    this.cloakServerApiProvider = cloakServerApiProvider;
  }

  @Override
  public UpdateEmailGateway get() {
    return providesUpdateEmailGateway(module, cloakServerApiProvider.get());
  }

  public static GatewayModule_ProvidesUpdateEmailGatewayFactory create(GatewayModule module,
      Provider<CloakServerApi> cloakServerApiProvider) {
    return new GatewayModule_ProvidesUpdateEmailGatewayFactory(module, cloakServerApiProvider);
  }

  public static UpdateEmailGateway providesUpdateEmailGateway(GatewayModule instance,
      CloakServerApi cloakServerApi) {
    // If the module returns null, this throws a NullPointerException with this message instead of
    // passing null to the caller.
    return Preconditions.checkNotNull(instance.providesUpdateEmailGateway(cloakServerApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
