package com.gartevex.cloak.dagger;

import android.content.Context;

import f.b.d_2;
import f.b.g_2;

/**
 * Hands out the application context rather than an activity, so holders do not tie their lifetime
 * to a single screen.
 */
public final class AppModuleLegacy_ProvidesContextFactory implements d_2<Context> {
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
    return g_2.c(instance.providesContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
