package com.gartevex.cloak.dagger;

import com.gartevex.cloak.net.CloakOpsCreator;

import f.b.d_2;
import f.b.g_2;

/**
 * Nothing is cached here. The module method calls new, so each get() returns a separate
 * CloakOpsCreatorImpl.
 */
public final class AppModuleLegacy_ProvidesCloakOpsCreatorFactory implements d_2<CloakOpsCreator> {
  private final AppModuleLegacy module;

  public AppModuleLegacy_ProvidesCloakOpsCreatorFactory(AppModuleLegacy module) {
    this.module = module;
  }

  @Override
  public CloakOpsCreator get() {
    return providesCloakOpsCreator(module);
  }

  public static AppModuleLegacy_ProvidesCloakOpsCreatorFactory create(AppModuleLegacy module) {
    return new AppModuleLegacy_ProvidesCloakOpsCreatorFactory(module);
  }

  public static CloakOpsCreator providesCloakOpsCreator(AppModuleLegacy instance) {
    return g_2.c(instance.providesCloakOpsCreator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
