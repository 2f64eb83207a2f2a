package com.gartevex.cloak.dagger;

import f.b.d_2;
import f.b.g_2;

import java.security.KeyStore;

/**
 * Each get() asks for a fresh AndroidKeyStore instance that is not yet loaded, so callers must
 * call load() before reading keys. The module yields null when that type is unavailable.
 */
public final class AppModuleLegacy_ProvidesKeyStoreFactory implements d_2<KeyStore> {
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
    return g_2.c(instance.providesKeyStore(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
