/*
 * Supplies FingerPrintActivity's three injected fields: analytics tracker, preferences and intent
 * creator. The providers given to create or the constructor are stored. Each injectMembers call
 * takes one instance from every provider, in that order, and hands it to the matching static
 * setter. Those setters assign the activity's package-visible fields directly and can also be
 * called one at a time with ready instances.
 */
package com.gartevex.cloak.ui.activities;

import com.gartevex.cloak.tracking.AnalyticsTracker;
import com.gartevex.cloak.util.CloakPreferences;
import com.gartevex.cloak.util.IntentCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FingerPrintActivity_MembersInjector implements MembersInjector<FingerPrintActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<CloakPreferences> cloakPreferencesProvider;
  private final Provider<IntentCreator> intentCreatorProvider;

  public FingerPrintActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CloakPreferences> cloakPreferencesProvider,
      Provider<IntentCreator> intentCreatorProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.cloakPreferencesProvider = cloakPreferencesProvider;
    this.intentCreatorProvider = intentCreatorProvider;
  }

  public static MembersInjector<FingerPrintActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CloakPreferences> cloakPreferencesProvider,
      Provider<IntentCreator> intentCreatorProvider) {
    return new FingerPrintActivity_MembersInjector(
        analyticsTrackerProvider, cloakPreferencesProvider, intentCreatorProvider);
  }

  /**
   * Every field is set on each call, so calling it again replaces all three with whatever the
   * providers return at that moment.
   */
  @Override
  public void injectMembers(FingerPrintActivity instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectCloakPreferences(instance, cloakPreferencesProvider.get());
    injectIntentCreator(instance, intentCreatorProvider.get());
  }

  public static void injectAnalyticsTracker(FingerPrintActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectCloakPreferences(FingerPrintActivity instance,
      CloakPreferences cloakPreferences) {
    instance.cloakPreferences = cloakPreferences;
  }

  public static void injectIntentCreator(FingerPrintActivity instance,
      IntentCreator intentCreator) {
    instance.intentCreator = intentCreator;
  }
}
