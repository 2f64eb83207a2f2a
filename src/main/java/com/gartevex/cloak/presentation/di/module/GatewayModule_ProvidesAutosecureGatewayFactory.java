/*
 * Supplies an AutosecureGateway built by GatewayModule.providesAutosecureGateway from the
 * Application. get() fetches the Application from its provider and forwards it to the static
 * helper, which throws NullPointerException on a null module result. Each get() invokes the module
 * again, as no gateway is kept.
 */
package com.gartevex.cloak.presentation.di.module;

import android.app.Application;

import com.gartevex.cloak.app.domain.gateway.AutosecureGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayModule_ProvidesAutosecureGatewayFactory implements Factory<AutosecureGateway> {
  private final GatewayModule module;

  /**
   * Resolved inside get() only; the constructor just stores the provider.
   */
  private final Provider<Application> applicationProvider;

  public GatewayModule_ProvidesAutosecureGatewayFactory(
      GatewayModule module,
      Provider<Application> applicationProvider
  ) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AutosecureGateway get() {
    return providesAutosecureGateway(module, applicationProvider.get());
  }

  public static GatewayModule_ProvidesAutosecureGatewayFactory create(GatewayModule module,
      Provider<Application> applicationProvider) {
    return new GatewayModule_ProvidesAutosecureGatewayFactory(module, applicationProvider);
  }

  /**
   * Direct entry point for callers that already hold the module and the Application.
   */
  public static AutosecureGateway providesAutosecureGateway(GatewayModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.providesAutosecureGateway(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
