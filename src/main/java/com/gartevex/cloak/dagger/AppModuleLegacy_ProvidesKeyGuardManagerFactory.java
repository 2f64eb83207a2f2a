/*
 * Supplies KeyguardManager by looking up the keyguard system service through the context its
 * provider returns. The static helper throws NullPointerException with the quoted message if that
 * lookup gives null.
 */
package com.gartevex.cloak.dagger;

import android.app.KeyguardManager;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModuleLegacy_ProvidesKeyGuardManagerFactory implements Factory<KeyguardManager> {
  private final AppModuleLegacy module;

  private final Provider<Context> contextProvider;

  public AppModuleLegacy_ProvidesKeyGuardManagerFactory(AppModuleLegacy module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public KeyguardManager get() {
    // The context is resolved on every get(), so the lookup uses whatever Context binding is
    // current in the graph.
    return providesKeyGuardManager(module, contextProvider.get());
  }

  public static AppModuleLegacy_ProvidesKeyGuardManagerFactory create(AppModuleLegacy module,
      Provider<Context> contextProvider) {
    return new AppModuleLegacy_ProvidesKeyGuardManagerFactory(module, contextProvider);
  }

  public static KeyguardManager providesKeyGuardManager(AppModuleLegacy instance, Context context) {
    return Preconditions.checkNotNull(instance.providesKeyGuardManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
