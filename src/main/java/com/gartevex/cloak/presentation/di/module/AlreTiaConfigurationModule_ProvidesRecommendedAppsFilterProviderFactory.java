/*
 * Supplies a RecommendedAppsFiltersProvider that the module builds from a Context. get() reads the
 * Context from applicationContextProvider at call time, passes it to the module and rejects a null
 * result. The static proxy takes the Context directly.
 */
package com.gartevex.cloak.presentation.di.module;

import android.content.Context;

import app.alretia.provider.RecommendedAppsFiltersProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlreTiaConfigurationModule_ProvidesRecommendedAppsFilterProviderFactory implements Factory<RecommendedAppsFiltersProvider> {
  private final AlreTiaConfigurationModule module;

  /**
   * Held as a Provider, so the Context is fetched on each get() rather than once in the
   * constructor.
   */
  private final Provider<Context> applicationContextProvider;

  public AlreTiaConfigurationModule_ProvidesRecommendedAppsFilterProviderFactory(
      AlreTiaConfigurationModule module,
      Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public RecommendedAppsFiltersProvider get() {
    return Preconditions.checkNotNull(
        module.providesRecommendedAppsFilterProvider(applicationContextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AlreTiaConfigurationModule_ProvidesRecommendedAppsFilterProviderFactory create(
      AlreTiaConfigurationModule module,
      Provider<Context> applicationContextProvider) {
    return new AlreTiaConfigurationModule_ProvidesRecommendedAppsFilterProviderFactory(module, applicationContextProvider);
  }

  /** Proxies {@link AlreTiaConfigurationModule#providesRecommendedAppsFilterProvider(Context)}. */
  public static RecommendedAppsFiltersProvider providesRecommendedAppsFilterProvider(AlreTiaConfigurationModule instance,
      Context context) {
    // The same null rule as get() applies: a null from the module throws NullPointerException with
    // this message. The context argument itself is not checked here.
    return Preconditions.checkNotNull(
        instance.providesRecommendedAppsFilterProvider(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
