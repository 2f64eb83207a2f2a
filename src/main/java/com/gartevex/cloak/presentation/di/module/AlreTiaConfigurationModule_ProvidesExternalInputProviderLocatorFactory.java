/*
 * Supplies an ExternalInputProviderLocator that the module builds from a
 * RecommendedAppsFiltersProvider. get() first pulls that dependency from its Provider, hands it to
 * the module method and checks that the result is not null. The static proxy does the same for a
 * caller that already holds the dependency.
 */
package com.gartevex.cloak.presentation.di.module;

import app.alretia.provider.RecommendedAppsFiltersProvider;

import com.vallazo.alretia.implementation.input.ExternalInputProviderLocator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlreTiaConfigurationModule_ProvidesExternalInputProviderLocatorFactory implements Factory<ExternalInputProviderLocator> {
  private final AlreTiaConfigurationModule module;

  /**
   * This is resolved lazily: it is read only inside get(), not when the factory is built.
   */
  private final Provider<RecommendedAppsFiltersProvider> recommendedAppsFiltersProvider;

  public AlreTiaConfigurationModule_ProvidesExternalInputProviderLocatorFactory(
      AlreTiaConfigurationModule module,
      Provider<RecommendedAppsFiltersProvider> recommendedAppsFiltersProvider) {
    this.module = module;
    this.recommendedAppsFiltersProvider = recommendedAppsFiltersProvider;
  }

  @Override
  public ExternalInputProviderLocator get() {
    // recommendedAppsFiltersProvider.get() runs on every call before the module method, so any
    // failure there surfaces before the locator is built. A null locator throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.providesExternalInputProviderLocator(recommendedAppsFiltersProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AlreTiaConfigurationModule_ProvidesExternalInputProviderLocatorFactory create(
      AlreTiaConfigurationModule module,
      Provider<RecommendedAppsFiltersProvider> recommendedAppsFiltersProvider) {
    return new AlreTiaConfigurationModule_ProvidesExternalInputProviderLocatorFactory(module, recommendedAppsFiltersProvider);
  }

  /** Proxies {@link AlreTiaConfigurationModule#providesExternalInputProviderLocator(RecommendedAppsFiltersProvider)}. */
  public static ExternalInputProviderLocator providesExternalInputProviderLocator(AlreTiaConfigurationModule instance,
      RecommendedAppsFiltersProvider recommendedAppsFiltersProvider) {
    return Preconditions.checkNotNull(
        instance.providesExternalInputProviderLocator(recommendedAppsFiltersProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
