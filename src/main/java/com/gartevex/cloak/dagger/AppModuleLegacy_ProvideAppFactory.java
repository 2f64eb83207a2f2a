/*
 * Exposes AppModuleLegacy.provideApp as the factory for the CloakApplication binding. get()
 * delegates to the static helper, which throws NullPointerException with the quoted message if the
 * module returns null.
 */
package com.gartevex.cloak.dagger;

import com.gartevex.cloak.CloakApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModuleLegacy_ProvideAppFactory implements Factory<CloakApplication> {
  private final AppModuleLegacy module;

  public AppModuleLegacy_ProvideAppFactory(AppModuleLegacy module) {
    this.module = module;
  }

  @Override
  public CloakApplication get() {
    return provideApp(module);
  }

  public static AppModuleLegacy_ProvideAppFactory create(AppModuleLegacy module) {
    return new AppModuleLegacy_ProvideAppFactory(module);
  }

  public static CloakApplication provideApp(AppModuleLegacy instance) {
    return Preconditions.checkNotNull(instance.provideApp(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
