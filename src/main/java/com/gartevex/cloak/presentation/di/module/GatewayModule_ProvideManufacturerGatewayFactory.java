/*
 * Supplies a DeviceManufacturerInfoGateway that GatewayModule.provideManufacturerGateway builds
 * from a Context. get() takes the Context from its provider on every call and passes it to the
 * static helper, which throws NullPointerException when the module returns null. Nothing is stored
 * between calls.
 */
package com.gartevex.cloak.presentation.di.module;

import android.content.Context;

import com.gartevex.cloak.app.domain.gateway.DeviceManufacturerInfoGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayModule_ProvideManufacturerGatewayFactory implements Factory<DeviceManufacturerInfoGateway> {
  private final GatewayModule module;

  /**
   * Left unresolved until get(), so no Context is requested while the factory is being wired.
   */
  private final Provider<Context> contextProvider;

  public GatewayModule_ProvideManufacturerGatewayFactory(GatewayModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceManufacturerInfoGateway get() {
    return provideManufacturerGateway(module, contextProvider.get());
  }

  public static GatewayModule_ProvideManufacturerGatewayFactory create(GatewayModule module,
      Provider<Context> contextProvider) {
    return new GatewayModule_ProvideManufacturerGatewayFactory(module, contextProvider);
  }

  /**
   * Direct entry point for callers that already hold the module and a Context.
   */
  public static DeviceManufacturerInfoGateway provideManufacturerGateway(GatewayModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideManufacturerGateway(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
