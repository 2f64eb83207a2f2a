/*
 * Dagger members injector for PasscodeSettingsActivity; it assigns its four package-private
 * @Inject fields. injectMembers resolves every Provider on each call, while the static injectX
 * methods set a single field from a value that is already resolved.
 */
package com.gartevex.cloak.ui.activities;

import com.gartevex.cloak.rx.CloakBus;
import com.gartevex.cloak.tracking.AnalyticsTracker;
import com.gartevex.cloak.util.CloakPreferences;
import com.gartevex.cloak.util.IntentCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasscodeSettingsActivity_MembersInjector
    implements MembersInjector<PasscodeSettingsActivity> {
  /**
   * Provider fields are stored by the constructor and only read when injectMembers runs.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<CloakBus> cloakBusProvider;

  private final Provider<IntentCreator> intentCreatorProvider;

  private final Provider<CloakPreferences> cloakPreferencesProvider;

  public PasscodeSettingsActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CloakBus> cloakBusProvider,
      Provider<IntentCreator> intentCreatorProvider,
      Provider<CloakPreferences> cloakPreferencesProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.cloakBusProvider = cloakBusProvider;
    this.intentCreatorProvider = intentCreatorProvider;
    this.cloakPreferencesProvider = cloakPreferencesProvider;
  }

  public static MembersInjector<PasscodeSettingsActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CloakBus> cloakBusProvider,
      Provider<IntentCreator> intentCreatorProvider,
      Provider<CloakPreferences> cloakPreferencesProvider) {
    return new PasscodeSettingsActivity_MembersInjector(
        analyticsTrackerProvider, cloakBusProvider, intentCreatorProvider, cloakPreferencesProvider);
  }

  /**
   * Calls get() on each Provider in order; the activity calls this at the start of onCreate, so
   * the fields are set before they are used.
   */
  @Override
  public void injectMembers(PasscodeSettingsActivity instance) {
    instance.analyticsTracker = analyticsTrackerProvider.get();
    instance.cloakBus = cloakBusProvider.get();
    instance.intentCreator = intentCreatorProvider.get();
    instance.cloakPreferences = cloakPreferencesProvider.get();
  }

  /**
   * The single-field setters below assign the given instance directly, without any Provider.
   */
  public static void injectAnalyticsTracker(
      PasscodeSettingsActivity instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectCloakBus(
      PasscodeSettingsActivity instance, CloakBus cloakBus) {
    instance.cloakBus = cloakBus;
  }

  public static void injectIntentCreator(
      PasscodeSettingsActivity instance, IntentCreator intentCreator) {
    instance.intentCreator = intentCreator;
  }

  public static void injectCloakPreferences(
      PasscodeSettingsActivity instance, CloakPreferences cloakPreferences) {
    instance.cloakPreferences = cloakPreferences;
  }
}
