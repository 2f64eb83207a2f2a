/*
 * Supplies a RecommendedAppsFiltersProvider by calling ExternalModule.provideRecommendedFilters on
 * each get. It needs no input beyond the module and caches nothing.
 */
package app.di.factory;

import app.alretia.provider.RecommendedAppsFiltersProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppSettingsFactory implements Factory<RecommendedAppsFiltersProvider> {
  private final ExternalModule module;

  public AppSettingsFactory(ExternalModule module) {
    this.module = module;
  }

  public static AppSettingsFactory create(ExternalModule module) {
    return new AppSettingsFactory(module);
  }

  /**
   * Fails with NullPointerException if provideRecommendedFilters returns null.
   */
  public static RecommendedAppsFiltersProvider provideAppSettings(ExternalModule instance) {
    return Preconditions.checkNotNull(instance.provideRecommendedFilters(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public RecommendedAppsFiltersProvider get() {
    return provideAppSettings(module);
  }
}
