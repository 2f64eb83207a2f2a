/*
 * Supplies the four injected dependencies of MaintenanceJobService. injectMembers calls get on
 * each stored provider at the moment of injection, in a fixed order, and assigns the result
 * straight to the job's package-private fields, which works only because both classes share a
 * package. The static inject methods let each field be set on its own without creating an
 * injector.
 */
package com.gartevex.cloak.jobs;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.gartevex.cloak.database.Queries;
import com.gartevex.cloak.net.CloakServerApi;
import com.gartevex.cloak.util.CloakPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintenanceJobService_MembersInjector
    implements MembersInjector<MaintenanceJobService> {
  private final Provider<CloakPreferences> cloakPrefsProvider;

  private final Provider<Queries> queriesProvider;

  private final Provider<CloakServerApi> cloakApiProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  public MaintenanceJobService_MembersInjector(
      Provider<CloakPreferences> cloakPrefsProvider,
      Provider<Queries> queriesProvider,
      Provider<CloakServerApi> cloakApiProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    this.cloakPrefsProvider = cloakPrefsProvider;
    this.queriesProvider = queriesProvider;
    this.cloakApiProvider = cloakApiProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  public static MembersInjector<MaintenanceJobService> create(
      Provider<CloakPreferences> cloakPrefsProvider,
      Provider<Queries> queriesProvider,
      Provider<CloakServerApi> cloakApiProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new MaintenanceJobService_MembersInjector(
        cloakPrefsProvider, queriesProvider, cloakApiProvider, objectMapperProvider);
  }

  @Override
  public void injectMembers(MaintenanceJobService instance) {
    // Each provider is asked again on every injection, so whether an instance is shared across
    // runs depends on the provider's scope.
    injectCloakPrefs(instance, cloakPrefsProvider.get());
    injectQueries(instance, queriesProvider.get());
    injectCloakApi(instance, cloakApiProvider.get());
    injectObjectMapper(instance, objectMapperProvider.get());
  }

  public static void injectCloakPrefs(MaintenanceJobService instance, CloakPreferences cloakPrefs) {
    instance.cloakPrefs = cloakPrefs;
  }

  public static void injectQueries(MaintenanceJobService instance, Queries queries) {
    instance.queries = queries;
  }

  public static void injectCloakApi(MaintenanceJobService instance, CloakServerApi cloakApi) {
    instance.cloakApi = cloakApi;
  }

  public static void injectObjectMapper(
      MaintenanceJobService instance, ObjectMapper objectMapper) {
    instance.objectMapper = objectMapper;
  }
}
