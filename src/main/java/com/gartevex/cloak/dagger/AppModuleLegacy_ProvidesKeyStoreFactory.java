/*
 * Exposes providesKeyStore as a factory. A null from the module makes the static helper throw
 * NullPointerException. A returned store is still unloaded and needs load(null) before use.
 */
package com.gartevex.cloak.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.security.KeyStore;

public final class AppModuleLegacy_ProvidesKeyStoreFactory implements Factory<KeyStore> {
  private final AppModuleLegacy module;

  public AppModuleLegacy_ProvidesKeyStoreFactory(AppModuleLegacy module) {
    this.module = module;
  }

  @Override
  public KeyStore get() {
    return providesKeyStore(module);
  }

  public static AppModuleLegacy_ProvidesKeyStoreFactory create(AppModuleLegacy module) {
    return new AppModuleLegacy_ProvidesKeyStoreFactory(module);
  }

  public static KeyStore providesKeyStore(AppModuleLegacy instance) {
    return Preconditions.checkNotNull(instance.providesKeyStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
