/*
 * Dagger member injector that fills the cloakPreferences field of a NightModeDialogFragment: the
 * Provider passed to create or the constructor is queried once per injectMembers call, and the
 * static injectCloakPreferences assigns the result straight into the field.
 */
package com.gartevex.cloak.presentation.features.more.settings;

import com.gartevex.cloak.util.CloakPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NightModeDialogFragment_MembersInjector implements MembersInjector<NightModeDialogFragment> {
  private final Provider<CloakPreferences> cloakPreferencesProvider;

  public NightModeDialogFragment_MembersInjector(Provider<CloakPreferences> cloakPreferencesProvider) {
    this.cloakPreferencesProvider = cloakPreferencesProvider;
  }

  public static MembersInjector<NightModeDialogFragment> create(
      Provider<CloakPreferences> cloakPreferencesProvider) {
    return new NightModeDialogFragment_MembersInjector(cloakPreferencesProvider);
  }

  @Override
  public void injectMembers(NightModeDialogFragment instance) {
    // get() runs on every injection, so whether fragments share one CloakPreferences depends on
    // the provider's binding, not on this class.
    injectCloakPreferences(instance, cloakPreferencesProvider.get());
  }

  public static void injectCloakPreferences(NightModeDialogFragment instance,
      CloakPreferences cloakPreferences) {
    instance.cloakPreferences = cloakPreferences;
  }
}
