/*
 * Supplies the NetworkObservingStrategy chosen by the ApiAwareModule to Dagger. Every get() calls
 * the module again, and a null strategy is rejected.
 */
package com.gartevex.cloak.presentation.di.module;

import com.github.pwittchen.reactivenetwork.library.rx2.network.observing.NetworkObservingStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiAwareModule_ProvidesNetworkObservingStrategyFactory implements Factory<NetworkObservingStrategy> {
  private final ApiAwareModule module;

  public ApiAwareModule_ProvidesNetworkObservingStrategyFactory(ApiAwareModule module) {
    this.module = module;
  }

  @Override
  public NetworkObservingStrategy get() {
    return providesNetworkObservingStrategy(module);
  }

  public static ApiAwareModule_ProvidesNetworkObservingStrategyFactory create(
      ApiAwareModule module) {
    return new ApiAwareModule_ProvidesNetworkObservingStrategyFactory(module);
  }

  /**
   * The module takes no arguments. A null return throws a NullPointerException carrying the fixed
   * message.
   */
  public static NetworkObservingStrategy providesNetworkObservingStrategy(ApiAwareModule instance) {
    return Preconditions.checkNotNull(instance.providesNetworkObservingStrategy(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
