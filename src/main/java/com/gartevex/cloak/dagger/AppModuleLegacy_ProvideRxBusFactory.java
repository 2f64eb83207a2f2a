/*
 * Exposes provideRxBus as a factory. The module keeps one bus in a final field that is set in its
 * constructor, so every get() returns that same instance and the helper's null check never fires.
 */
package com.gartevex.cloak.dagger;

import com.gartevex.cloak.rx.CloakBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModuleLegacy_ProvideRxBusFactory implements Factory<CloakBus> {
  private final AppModuleLegacy module;

  public AppModuleLegacy_ProvideRxBusFactory(AppModuleLegacy module) {
    this.module = module;
  }

  @Override
  public CloakBus get() {
    return provideRxBus(module);
  }

  public static AppModuleLegacy_ProvideRxBusFactory create(AppModuleLegacy module) {
    return new AppModuleLegacy_ProvideRxBusFactory(module);
  }

  public static CloakBus provideRxBus(AppModuleLegacy instance) {
    return Preconditions.checkNotNull(instance.provideRxBus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
