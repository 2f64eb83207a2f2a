/*
 * Creates TargetsUpdaterExecutor instances for dependency injection from three providers. get()
 * pulls a value from each provider on every call and passes them to newInstance, which calls the
 * constructor. create() only wraps the providers, so nothing is resolved until get() is first
 * called.
 */
package com.gartevex.cloak.net.executors;

import com.gartevex.cloak.database.Queries;
import com.gartevex.cloak.net.CloakServerApi;
import com.gartevex.cloak.util.CloakPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers instead of values, so each dependency is resolved again on every get().
 */
public final class TargetsUpdaterExecutor_Factory implements Factory<TargetsUpdaterExecutor> {
  private final Provider<CloakServerApi> cloakServerApiProvider;
  private final Provider<CloakPreferences> cloakPreferencesProvider;
  private final Provider<Queries> queriesProvider;

  public TargetsUpdaterExecutor_Factory(Provider<CloakServerApi> cloakServerApiProvider,
                                        Provider<CloakPreferences> cloakPreferencesProvider,
                                        Provider<Queries> queriesProvider) {
    this.cloakServerApiProvider = cloakServerApiProvider;
    this.cloakPreferencesProvider = cloakPreferencesProvider;
    this.queriesProvider = queriesProvider;
  }

  @Override
  public TargetsUpdaterExecutor get() {
    return newInstance(
        cloakServerApiProvider.get(),
        cloakPreferencesProvider.get(),
        queriesProvider.get());
  }

  /**
   * Static entry point; it stores the providers without calling any of them.
   */
  public static TargetsUpdaterExecutor_Factory create(
      Provider<CloakServerApi> cloakServerApiProvider,
      Provider<CloakPreferences> cloakPreferencesProvider,
      Provider<Queries> queriesProvider) {
    return new TargetsUpdaterExecutor_Factory(
        cloakServerApiProvider, cloakPreferencesProvider, queriesProvider);
  }

  /**
   * Also callable directly when the dependencies are already at hand.
   */
  public static TargetsUpdaterExecutor newInstance(CloakServerApi cloakServerApi,
                                                   CloakPreferences cloakPreferences,
                                                   Queries queries) {
    return new TargetsUpdaterExecutor(cloakServerApi, cloakPreferences, queries);
  }
}
