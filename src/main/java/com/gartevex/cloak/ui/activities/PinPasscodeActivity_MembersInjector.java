/*
 * Dagger members injector that fills PinPasscodeActivity's two @Inject fields, the analytics
 * tracker and the preferences, from providers. injectMembers asks each provider for an instance on
 * every call and assigns it directly to the package-visible field. The static inject methods each
 * set one field and need no injector instance.
 */
package com.gartevex.cloak.ui.activities;

import com.gartevex.cloak.tracking.AnalyticsTracker;
import com.gartevex.cloak.util.CloakPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PinPasscodeActivity_MembersInjector implements MembersInjector<PinPasscodeActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<CloakPreferences> cloakPreferencesProvider;

  /**
   * Only keeps the providers; no instance is fetched until injectMembers runs.
   */
  public PinPasscodeActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CloakPreferences> cloakPreferencesProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.cloakPreferencesProvider = cloakPreferencesProvider;
  }

  public static MembersInjector<PinPasscodeActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CloakPreferences> cloakPreferencesProvider) {
    return new PinPasscodeActivity_MembersInjector(analyticsTrackerProvider, cloakPreferencesProvider);
  }

  @Override
  public void injectMembers(PinPasscodeActivity instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectCloakPreferences(instance, cloakPreferencesProvider.get());
  }

  public static void injectAnalyticsTracker(PinPasscodeActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectCloakPreferences(PinPasscodeActivity instance,
      CloakPreferences cloakPreferences) {
    instance.cloakPreferences = cloakPreferences;
  }
}
