/*
 * Supplies the one injected dependency of UpdateCrlJobService by calling get on the stored
 * provider during injectMembers. The value is assigned straight to the package-private field,
 * which works only because the job class shares this package.
 */
package com.gartevex.cloak.jobs;

import com.gartevex.cloak.util.CloakPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateCrlJobService_MembersInjector
    implements MembersInjector<UpdateCrlJobService> {
  private final Provider<CloakPreferences> mCloakPrefsProvider;

  public UpdateCrlJobService_MembersInjector(Provider<CloakPreferences> mCloakPrefsProvider) {
    this.mCloakPrefsProvider = mCloakPrefsProvider;
  }

  public static MembersInjector<UpdateCrlJobService> create(
      Provider<CloakPreferences> mCloakPrefsProvider) {
    return new UpdateCrlJobService_MembersInjector(mCloakPrefsProvider);
  }

  @Override
  public void injectMembers(UpdateCrlJobService instance) {
    injectMCloakPrefs(instance, mCloakPrefsProvider.get());
  }

  public static void injectMCloakPrefs(
      UpdateCrlJobService instance, CloakPreferences mCloakPrefs) {
    instance.mCloakPrefs = mCloakPrefs;
  }
}
