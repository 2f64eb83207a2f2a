/*
 * Supplies a ConnectionTargetRepository that the module builds from Queries and CloakPreferences.
 * get() resolves both through their Providers, queries first, then calls
 * providesConnectionTargetRepository and rejects a null result. The static proxy takes both values
 * ready-made.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.domain.repository.ConnectionTargetRepository;
import com.gartevex.cloak.database.Queries;
import com.gartevex.cloak.util.CloakPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesConnectionTargetRepositoryFactory implements Factory<ConnectionTargetRepository> {
  private final RepositoryModule module;

  private final Provider<Queries> queriesProvider;

  private final Provider<CloakPreferences> cloakPreferencesProvider;

  /**
   * The module and both providers are stored without being resolved or checked, and nothing is
   * fetched until get() runs.
   */
  public RepositoryModule_ProvidesConnectionTargetRepositoryFactory(RepositoryModule module,
      Provider<Queries> queriesProvider, Provider<CloakPreferences> cloakPreferencesProvider) {
    this.module = module;
    this.queriesProvider = queriesProvider;
    this.cloakPreferencesProvider = cloakPreferencesProvider;
  }

  @Override
  public ConnectionTargetRepository get() {
    // Java evaluates arguments left to right, so queriesProvider.get() completes before
    // cloakPreferencesProvider.get(). If either throws, the module method is never reached. A null
    // repository throws NullPointerException.
    return Preconditions.checkNotNull(
        module.providesConnectionTargetRepository(queriesProvider.get(), cloakPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryModule_ProvidesConnectionTargetRepositoryFactory create(RepositoryModule module,
      Provider<Queries> queriesProvider, Provider<CloakPreferences> cloakPreferencesProvider) {
    return new RepositoryModule_ProvidesConnectionTargetRepositoryFactory(module, queriesProvider, cloakPreferencesProvider);
  }

  /** Proxies {@link RepositoryModule#providesConnectionTargetRepository(Queries, CloakPreferences)}. */
  public static ConnectionTargetRepository providesConnectionTargetRepository(RepositoryModule instance,
      Queries queries, CloakPreferences cloakPreferences) {
    return Preconditions.checkNotNull(
        instance.providesConnectionTargetRepository(queries, cloakPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
