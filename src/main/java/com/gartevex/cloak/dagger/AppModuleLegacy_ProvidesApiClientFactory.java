/*
 * Supplies CloakServerApi: get() pulls CloakPreferences from its provider and passes it to
 * providesApiClient, which builds a new HTTP client and Retrofit proxy. A null from the module
 * raises NullPointerException in the static helper.
 */
package com.gartevex.cloak.dagger;

import com.gartevex.cloak.net.CloakServerApi;
import com.gartevex.cloak.util.CloakPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModuleLegacy_ProvidesApiClientFactory implements Factory<CloakServerApi> {
  private final AppModuleLegacy module;

  private final Provider<CloakPreferences> cloakPreferencesProvider;

  public AppModuleLegacy_ProvidesApiClientFactory(AppModuleLegacy module,
      Provider<CloakPreferences> cloakPreferencesProvider) {
    this.module = module;
    this.cloakPreferencesProvider = cloakPreferencesProvider;
  }

  @Override
  public CloakServerApi get() {
    // The preferences are fetched on every get(), so each new client reflects the login state at
    // that moment rather than when this factory was made.
    return providesApiClient(module, cloakPreferencesProvider.get());
  }

  public static AppModuleLegacy_ProvidesApiClientFactory create(AppModuleLegacy module,
      Provider<CloakPreferences> cloakPreferencesProvider) {
    return new AppModuleLegacy_ProvidesApiClientFactory(module, cloakPreferencesProvider);
  }

  public static CloakServerApi providesApiClient(AppModuleLegacy instance,
      CloakPreferences cloakPreferences) {
    return Preconditions.checkNotNull(instance.providesApiClient(cloakPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
