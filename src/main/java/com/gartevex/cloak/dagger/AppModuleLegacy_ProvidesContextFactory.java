/*
 * Exposes the application context as the Context binding. The static helper turns a null from
 * getApplicationContext into NullPointerException with the quoted message.
 */
package com.gartevex.cloak.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModuleLegacy_ProvidesContextFactory implements Factory<Context> {
  private final AppModuleLegacy module;

  public AppModuleLegacy_ProvidesContextFactory(AppModuleLegacy module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesContext(module);
  }

  public static AppModuleLegacy_ProvidesContextFactory create(AppModuleLegacy module) {
    return new AppModuleLegacy_ProvidesContextFactory(module);
  }

  public static Context providesContext(AppModuleLegacy instance) {
    return Preconditions.checkNotNull(instance.providesContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
