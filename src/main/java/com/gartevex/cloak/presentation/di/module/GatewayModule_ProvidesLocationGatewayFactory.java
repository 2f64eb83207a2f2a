/*
 * Supplies a LocationGateway that GatewayModule.providesLocationGateway builds from the
 * Application. get() resolves the Application provider per call and passes the result through the
 * static helper. The helper throws NullPointerException if the module returns null, and the class
 * caches no gateway.
 */
package com.gartevex.cloak.presentation.di.module;

import android.app.Application;

import com.gartevex.cloak.app.domain.gateway.LocationGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayModule_ProvidesLocationGatewayFactory implements Factory<LocationGateway> {
  private final GatewayModule module;

  /**
   * Not queried until get() runs, so wiring the factory creates nothing.
   */
  private final Provider<Application> applicationProvider;

  public GatewayModule_ProvidesLocationGatewayFactory(GatewayModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocationGateway get() {
    return providesLocationGateway(module, applicationProvider.get());
  }

  public static GatewayModule_ProvidesLocationGatewayFactory create(GatewayModule module,
      Provider<Application> applicationProvider) {
    return new GatewayModule_ProvidesLocationGatewayFactory(module, applicationProvider);
  }

  /**
   * Lets a caller holding the module and the Application skip this factory entirely.
   */
  public static LocationGateway providesLocationGateway(GatewayModule instance,
      Application application) {
    return Preconditions.checkNotNull(instance.providesLocationGateway(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
