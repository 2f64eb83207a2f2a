/*
 * Supplies the status-bar height as the Integer binding behind STATUS_BAR_HEIGHT_VAL, computed
 * from the context its provider returns.
 */
package com.gartevex.cloak.dagger;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModuleLegacy_ProvidesStatusBarHeightFactory implements Factory<Integer> {
  private final AppModuleLegacy module;

  private final Provider<Context> contextProvider;

  public AppModuleLegacy_ProvidesStatusBarHeightFactory(AppModuleLegacy module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Integer get() {
    // Autoboxes the int result into the Integer that Factory<Integer> requires.
    return providesStatusBarHeight(module, contextProvider.get());
  }

  public static AppModuleLegacy_ProvidesStatusBarHeightFactory create(AppModuleLegacy module,
      Provider<Context> contextProvider) {
    return new AppModuleLegacy_ProvidesStatusBarHeightFactory(module, contextProvider);
  }

  /**
   * The module returns a primitive int, which can never be null, so this helper has no null check.
   */
  public static int providesStatusBarHeight(AppModuleLegacy instance, Context context) {
    return instance.providesStatusBarHeight(context);
  }
}
