/*
 * Supplies CloakServiceBridge by resolving a Context and a CloakBus from their providers and
 * handing both to the module. The static helper rejects a null bridge with NullPointerException.
 */
package com.gartevex.cloak.dagger;

import android.content.Context;

import com.gartevex.cloak.net.CloakServiceBridge;
import com.gartevex.cloak.rx.CloakBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModuleLegacy_ProvidesCloakServiceBridgeFactory implements Factory<CloakServiceBridge> {
  private final AppModuleLegacy module;

  /**
   * The module's own Context binding returns the application context, not an activity.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CloakBus> busProvider;

  public AppModuleLegacy_ProvidesCloakServiceBridgeFactory(AppModuleLegacy module,
      Provider<Context> contextProvider, Provider<CloakBus> busProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
  }

  @Override
  public CloakServiceBridge get() {
    // Both providers are asked again on every get(), Context before bus, so the bridge gets
    // whatever instances they hand out at that moment. A scoped bus provider yields the module's
    // single bus here.
    return providesCloakServiceBridge(module, contextProvider.get(), busProvider.get());
  }

  public static AppModuleLegacy_ProvidesCloakServiceBridgeFactory create(AppModuleLegacy module,
      Provider<Context> contextProvider, Provider<CloakBus> busProvider) {
    return new AppModuleLegacy_ProvidesCloakServiceBridgeFactory(module, contextProvider, busProvider);
  }

  public static CloakServiceBridge providesCloakServiceBridge(AppModuleLegacy instance,
      Context context, CloakBus cloakBus) {
    return Preconditions.checkNotNull(instance.providesCloakServiceBridge(context, cloakBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
