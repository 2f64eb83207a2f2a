/*
 * Fills the two injected fields of TransporterTabAdapter from providers. The constructor and
 * create only store the providers; injectMembers asks each provider for an instance at call time
 * and hands it to the static setters, which assign the package-visible fields directly.
 */
package com.gartevex.cloak.ui.adapters.transporter;

import com.gartevex.cloak.rx.CloakBus;
import com.gartevex.cloak.util.CloakPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransporterTabAdapter_MembersInjector implements MembersInjector<TransporterTabAdapter> {
  private final Provider<CloakPreferences> cloakPreferencesProvider;

  private final Provider<CloakBus> cloakBusProvider;

  public TransporterTabAdapter_MembersInjector(Provider<CloakPreferences> cloakPreferencesProvider,
      Provider<CloakBus> cloakBusProvider) {
    this.cloakPreferencesProvider = cloakPreferencesProvider;
    this.cloakBusProvider = cloakBusProvider;
  }

  public static MembersInjector<TransporterTabAdapter> create(
      Provider<CloakPreferences> cloakPreferencesProvider, Provider<CloakBus> cloakBusProvider) {
    return new TransporterTabAdapter_MembersInjector(cloakPreferencesProvider, cloakBusProvider);
  }

  @Override
  public void injectMembers(TransporterTabAdapter instance) {
    // Sets the preferences, then the bus; each call fetches from the providers again, so whether
    // instances are shared depends on the providers.
    injectCloakPreferences(instance, cloakPreferencesProvider.get());
    injectCloakBus(instance, cloakBusProvider.get());
  }

  /**
   * Static, so an instance already in hand can be assigned without going through a provider.
   */
  public static void injectCloakPreferences(TransporterTabAdapter instance,
      CloakPreferences cloakPreferences) {
    instance.cloakPreferences = cloakPreferences;
  }

  public static void injectCloakBus(TransporterTabAdapter instance, CloakBus cloakBus) {
    instance.cloakBus = cloakBus;
  }
}
