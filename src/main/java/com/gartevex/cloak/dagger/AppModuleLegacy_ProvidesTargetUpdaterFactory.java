/*
 * Builds a TargetsUpdaterExecutor for injection. It takes a CloakServerApi, CloakPreferences and
 * Queries from their providers and passes them to AppModuleLegacy.providesTargetUpdater. The
 * static create and providesTargetUpdater let callers build the factory or run the provision
 * directly. get() goes through the static method, so both paths share one null check.
 */
package com.gartevex.cloak.dagger;

import com.gartevex.cloak.database.Queries;
import com.gartevex.cloak.net.CloakServerApi;
import com.gartevex.cloak.net.executors.TargetsUpdaterExecutor;
import com.gartevex.cloak.util.CloakPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModuleLegacy_ProvidesTargetUpdaterFactory implements Factory<TargetsUpdaterExecutor> {
  private final AppModuleLegacy module;

  private final Provider<CloakServerApi> cloakServerApiProvider;

  private final Provider<CloakPreferences> cloakPreferencesProvider;

  private final Provider<Queries> queriesProvider;

  public AppModuleLegacy_ProvidesTargetUpdaterFactory(
      AppModuleLegacy module,
      Provider<CloakServerApi> cloakServerApiProvider,
      Provider<CloakPreferences> cloakPreferencesProvider,
      Provider<Queries> queriesProvider) {
    this.module = module;
    this.cloakServerApiProvider = cloakServerApiProvider;
    this.cloakPreferencesProvider = cloakPreferencesProvider;
    this.queriesProvider = queriesProvider;
  }

  public static AppModuleLegacy_ProvidesTargetUpdaterFactory create(
      AppModuleLegacy module,
      Provider<CloakServerApi> cloakServerApiProvider,
      Provider<CloakPreferences> cloakPreferencesProvider,
      Provider<Queries> queriesProvider) {
    return new AppModuleLegacy_ProvidesTargetUpdaterFactory(
        module, cloakServerApiProvider, cloakPreferencesProvider, queriesProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module method returns null, so a
   * null never reaches an injection site.
   */
  public static TargetsUpdaterExecutor providesTargetUpdater(
      AppModuleLegacy instance,
      CloakServerApi CloakServerApi,
      CloakPreferences cloakPreferences,
      Queries queries) {
    return Preconditions.checkNotNull(
        instance.providesTargetUpdater(CloakServerApi, cloakPreferences, queries),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public TargetsUpdaterExecutor get() {
    // Each call fetches values from all three providers and runs the module method again; this
    // factory caches nothing itself.
    return providesTargetUpdater(
        module, cloakServerApiProvider.get(), cloakPreferencesProvider.get(), queriesProvider.get());
  }
}
