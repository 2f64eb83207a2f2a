/*
 * Exposes providesCipher as a factory. get() therefore needs API 23 or newer and an available
 * AES/CBC/PKCS7Padding transformation; otherwise the helper throws NullPointerException.
 */
package com.gartevex.cloak.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.crypto.Cipher;

public final class AppModuleLegacy_ProvidesCipherFactory implements Factory<Cipher> {
  private final AppModuleLegacy module;

  public AppModuleLegacy_ProvidesCipherFactory(AppModuleLegacy module) {
    this.module = module;
  }

  @Override
  public Cipher get() {
    return providesCipher(module);
  }

  public static AppModuleLegacy_ProvidesCipherFactory create(AppModuleLegacy module) {
    return new AppModuleLegacy_ProvidesCipherFactory(module);
  }

  public static Cipher providesCipher(AppModuleLegacy instance) {
    return Preconditions.checkNotNull(instance.providesCipher(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
