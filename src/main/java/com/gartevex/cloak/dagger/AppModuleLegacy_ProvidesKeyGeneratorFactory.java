/*
 * Exposes providesKeyGenerator as a factory. get() needs API 23 or newer and an available
 * AndroidKeyStore AES provider; otherwise the helper throws NullPointerException.
 */
package com.gartevex.cloak.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.crypto.KeyGenerator;

public final class AppModuleLegacy_ProvidesKeyGeneratorFactory implements Factory<KeyGenerator> {
  private final AppModuleLegacy module;

  public AppModuleLegacy_ProvidesKeyGeneratorFactory(AppModuleLegacy module) {
    this.module = module;
  }

  @Override
  public KeyGenerator get() {
    return providesKeyGenerator(module);
  }

  public static AppModuleLegacy_ProvidesKeyGeneratorFactory create(AppModuleLegacy module) {
    return new AppModuleLegacy_ProvidesKeyGeneratorFactory(module);
  }

  public static KeyGenerator providesKeyGenerator(AppModuleLegacy instance) {
    return Preconditions.checkNotNull(instance.providesKeyGenerator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
