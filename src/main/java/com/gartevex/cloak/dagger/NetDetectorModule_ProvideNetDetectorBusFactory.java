/*
 * Hands out the NetDetectorBus from NetDetectorModule.provideNetDetectorBus, throwing
 * NullPointerException if the module returns null.
 */
package com.gartevex.cloak.dagger;

import com.gartevex.cloak.net.NetDetectorBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetDetectorModule_ProvideNetDetectorBusFactory implements Factory<NetDetectorBus> {
  private final NetDetectorModule module;

  public NetDetectorModule_ProvideNetDetectorBusFactory(NetDetectorModule module) {
    this.module = module;
  }

  public static NetDetectorModule_ProvideNetDetectorBusFactory create(NetDetectorModule module) {
    return new NetDetectorModule_ProvideNetDetectorBusFactory(module);
  }

  public static NetDetectorBus provideNetDetectorBus(NetDetectorModule instance) {
    return Preconditions.checkNotNull(
        instance.provideNetDetectorBus(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NetDetectorBus get() {
    // The module method builds a new bus on every run and this factory caches nothing, so two
    // get() calls here yield two different buses.
    return provideNetDetectorBus(module);
  }
}
