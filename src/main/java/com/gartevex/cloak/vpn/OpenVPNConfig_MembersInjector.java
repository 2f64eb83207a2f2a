/*
 * Fills OpenVPNConfig's two injected fields from Providers: injectMembers asks each provider for a
 * value on every call and assigns preferences first, then queries. The static inject methods set
 * one field directly, and create is a factory equivalent to the constructor.
 */
package com.gartevex.cloak.vpn;

import com.gartevex.cloak.database.Queries;
import com.gartevex.cloak.util.CloakPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenVPNConfig_MembersInjector implements MembersInjector<OpenVPNConfig> {
  private final Provider<CloakPreferences> cloakPrefsProvider;
  private final Provider<Queries> queriesProvider;

  public OpenVPNConfig_MembersInjector(
      Provider<CloakPreferences> cloakPrefsProvider, Provider<Queries> queriesProvider) {
    this.cloakPrefsProvider = cloakPrefsProvider;
    this.queriesProvider = queriesProvider;
  }

  public static MembersInjector<OpenVPNConfig> create(
      Provider<CloakPreferences> cloakPrefsProvider, Provider<Queries> queriesProvider) {
    return new OpenVPNConfig_MembersInjector(cloakPrefsProvider, queriesProvider);
  }

  @Override
  public void injectMembers(OpenVPNConfig instance) {
    // A fresh get per call means the provider's binding scope, not this class, decides whether
    // instances are shared.
    injectCloakPrefs(instance, cloakPrefsProvider.get());
    injectQueries(instance, queriesProvider.get());
  }

  public static void injectCloakPrefs(OpenVPNConfig instance, CloakPreferences cloakPrefs) {
    instance.cloakPrefs = cloakPrefs;
  }

  public static void injectQueries(OpenVPNConfig instance, Queries queries) {
    instance.queries = queries;
  }
}
