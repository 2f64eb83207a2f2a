/*
 * Supplies an AnalyticsTracker by taking a Context from its provider and handing it to
 * AppModuleLegacy.providesTracker. The static helper wraps the result in a not-null check that
 * throws NullPointerException instead of passing a null on.
 */
package com.gartevex.cloak.dagger;

import android.content.Context;

import com.gartevex.cloak.tracking.AnalyticsTracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModuleLegacy_ProvidesTrackerFactory implements Factory<AnalyticsTracker> {
  private final AppModuleLegacy module;

  private final Provider<Context> contextProvider;

  public AppModuleLegacy_ProvidesTrackerFactory(
      AppModuleLegacy module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static AppModuleLegacy_ProvidesTrackerFactory create(
      AppModuleLegacy module, Provider<Context> contextProvider) {
    return new AppModuleLegacy_ProvidesTrackerFactory(module, contextProvider);
  }

  public static AnalyticsTracker providesTracker(AppModuleLegacy instance, Context context) {
    return Preconditions.checkNotNull(
        instance.providesTracker(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AnalyticsTracker get() {
    // The Context is fetched, and the module method run, on every get().
    return providesTracker(module, contextProvider.get());
  }
}
