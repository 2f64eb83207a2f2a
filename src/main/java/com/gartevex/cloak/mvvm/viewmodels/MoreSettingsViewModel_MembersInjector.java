/*
 * Dagger injector that fills the two dependency fields of a MoreSettingsViewModel. injectMembers
 * takes one value from each provider and assigns them, intent creator first and preferences
 * second, through the static helpers. Those helpers write the package-visible fields directly and
 * can also be called on their own to set just one field.
 */
package com.gartevex.cloak.mvvm.viewmodels;

import com.gartevex.cloak.util.CloakPreferences;
import com.gartevex.cloak.util.IntentCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreSettingsViewModel_MembersInjector
    implements MembersInjector<MoreSettingsViewModel> {
  private final Provider<IntentCreator> intentCreatorProvider;

  private final Provider<CloakPreferences> cloakPreferencesProvider;

  public MoreSettingsViewModel_MembersInjector(
      Provider<IntentCreator> intentCreatorProvider,
      Provider<CloakPreferences> cloakPreferencesProvider) {
    this.intentCreatorProvider = intentCreatorProvider;
    this.cloakPreferencesProvider = cloakPreferencesProvider;
  }

  public static MembersInjector<MoreSettingsViewModel> create(
      Provider<IntentCreator> intentCreatorProvider,
      Provider<CloakPreferences> cloakPreferencesProvider) {
    return new MoreSettingsViewModel_MembersInjector(
        intentCreatorProvider, cloakPreferencesProvider);
  }

  @Override
  public void injectMembers(MoreSettingsViewModel instance) {
    // The providers are queried on every injection, so whether instances are shared depends on how
    // they are scoped in the graph.
    injectIntentCreator(instance, intentCreatorProvider.get());
    injectCloakPreferences(instance, cloakPreferencesProvider.get());
  }

  public static void injectIntentCreator(
      MoreSettingsViewModel instance, IntentCreator intentCreator) {
    instance.intentCreator = intentCreator;
  }

  public static void injectCloakPreferences(
      MoreSettingsViewModel instance, CloakPreferences cloakPreferences) {
    instance.cloakPreferences = cloakPreferences;
  }
}
