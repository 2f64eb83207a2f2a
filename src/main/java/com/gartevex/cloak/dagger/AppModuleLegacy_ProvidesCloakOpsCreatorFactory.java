/*
 * Exposes providesCloakOpsCreator as a factory, with the usual NullPointerException if the module
 * returns null.
 */
package com.gartevex.cloak.dagger;

import com.gartevex.cloak.net.CloakOpsCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModuleLegacy_ProvidesCloakOpsCreatorFactory implements Factory<CloakOpsCreator> {
  private final AppModuleLegacy module;

  public AppModuleLegacy_ProvidesCloakOpsCreatorFactory(AppModuleLegacy module) {
    this.module = module;
  }

  @Override
  public CloakOpsCreator get() {
    // This factory caches nothing and the module constructs a new CloakOpsCreatorImpl per call, so
    // each get() yields a distinct object.
    return providesCloakOpsCreator(module);
  }

  public static AppModuleLegacy_ProvidesCloakOpsCreatorFactory create(AppModuleLegacy module) {
    return new AppModuleLegacy_ProvidesCloakOpsCreatorFactory(module);
  }

  public static CloakOpsCreator providesCloakOpsCreator(AppModuleLegacy instance) {
    return Preconditions.checkNotNull(instance.providesCloakOpsCreator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
