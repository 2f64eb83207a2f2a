/*
 * Supplies an AnalyticsRepository that the module builds from CloakPreferences. get() fetches the
 * preferences from its Provider, passes them to providesAnalyticsRepository and turns a null
 * result into a NullPointerException. The static proxy does the same with preferences the caller
 * already has.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.domain.repository.AnalyticsRepository;
import com.gartevex.cloak.util.CloakPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesAnalyticsRepositoryFactory implements Factory<AnalyticsRepository> {
  private final RepositoryModule module;

  private final Provider<CloakPreferences> cloakPreferencesProvider;

  public RepositoryModule_ProvidesAnalyticsRepositoryFactory(RepositoryModule module,
      Provider<CloakPreferences> cloakPreferencesProvider) {
    this.module = module;
    this.cloakPreferencesProvider = cloakPreferencesProvider;
  }

  @Override
  public AnalyticsRepository get() {
    // No result is kept, so every get() resolves the preferences again and calls the module again.
    // Whether that yields a shared repository depends on the module and the providers.
    return Preconditions.checkNotNull(
        module.providesAnalyticsRepository(cloakPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryModule_ProvidesAnalyticsRepositoryFactory create(RepositoryModule module,
      Provider<CloakPreferences> cloakPreferencesProvider) {
    return new RepositoryModule_ProvidesAnalyticsRepositoryFactory(module, cloakPreferencesProvider);
  }

  /** Proxies {@link RepositoryModule#providesAnalyticsRepository(CloakPreferences)}. */
  public static AnalyticsRepository providesAnalyticsRepository(RepositoryModule instance,
      CloakPreferences cloakPreferences) {
    return Preconditions.checkNotNull(
        instance.providesAnalyticsRepository(cloakPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
