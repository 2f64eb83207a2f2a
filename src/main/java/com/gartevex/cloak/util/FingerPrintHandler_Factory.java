/*
 * Supplies FingerPrintHandler instances to the dependency-injection graph. Each get() pulls a
 * fresh value from all five providers and calls the constructor, so every handler created this way
 * runs its own key generation and cipher setup.
 */
package com.gartevex.cloak.util;

import android.app.KeyguardManager;
import android.content.Context;

import dagger.internal.Factory;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.inject.Provider;

public final class FingerPrintHandler_Factory implements Factory<FingerPrintHandler> {
  private final Provider<KeyStore> keyStoreProvider;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  private final Provider<KeyGenerator> keyGeneratorProvider;

  private final Provider<Cipher> cipherProvider;

  private final Provider<Context> contextProvider;

  public FingerPrintHandler_Factory(Provider<KeyStore> keyStoreProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<KeyGenerator> keyGeneratorProvider, Provider<Cipher> cipherProvider,
      Provider<Context> contextProvider) {
    this.keyStoreProvider = keyStoreProvider;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.keyGeneratorProvider = keyGeneratorProvider;
    this.cipherProvider = cipherProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FingerPrintHandler get() {
    // Providers are read in constructor-parameter order, and the handler is not cached, so each
    // call yields a distinct handler.
    return new FingerPrintHandler(keyStoreProvider.get(), keyguardManagerProvider.get(), keyGeneratorProvider.get(), cipherProvider.get(), contextProvider.get());
  }

  public static FingerPrintHandler_Factory create(Provider<KeyStore> keyStoreProvider,
      Provider<KeyguardManager> keyguardManagerProvider,
      Provider<KeyGenerator> keyGeneratorProvider, Provider<Cipher> cipherProvider,
      Provider<Context> contextProvider) {
    return new FingerPrintHandler_Factory(keyStoreProvider, keyguardManagerProvider, keyGeneratorProvider, cipherProvider, contextProvider);
  }

  /**
   * Builds a handler directly from ready values, skipping the providers; the constructor still
   * runs the full init sequence.
   */
  public static FingerPrintHandler newInstance(KeyStore keyStore,
      KeyguardManager keyguardManager, KeyGenerator keyGenerator, Cipher cipher,
      Context context) {
    return new FingerPrintHandler(keyStore, keyguardManager, keyGenerator, cipher, context);
  }
}
