/*
 * Supplies a DeviceFeaturesGateway built by GatewayModule.provideDeviceFeaturesGateway from a
 * Context. Each get() fetches the Context from its provider and calls the module through the
 * static helper, which throws NullPointerException if the module returns null. No gateway is
 * cached here.
 */
package com.gartevex.cloak.presentation.di.module;

import android.content.Context;

import com.gartevex.cloak.app.domain.gateway.DeviceFeaturesGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayModule_ProvideDeviceFeaturesGatewayFactory implements Factory<DeviceFeaturesGateway> {
  private final GatewayModule module;

  /**
   * The Context is resolved at each get() call rather than when the factory is constructed.
   */
  private final Provider<Context> contextProvider;

  public GatewayModule_ProvideDeviceFeaturesGatewayFactory(GatewayModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceFeaturesGateway get() {
    return provideDeviceFeaturesGateway(module, contextProvider.get());
  }

  public static GatewayModule_ProvideDeviceFeaturesGatewayFactory create(GatewayModule module,
      Provider<Context> contextProvider) {
    return new GatewayModule_ProvideDeviceFeaturesGatewayFactory(module, contextProvider);
  }

  /**
   * Usable directly with a ready Context, skipping the provider and this factory instance.
   */
  public static DeviceFeaturesGateway provideDeviceFeaturesGateway(GatewayModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideDeviceFeaturesGateway(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
