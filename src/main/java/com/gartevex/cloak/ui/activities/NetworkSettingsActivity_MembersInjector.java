/*
 * Dagger members injector for NetworkSettingsActivity; it fills the six @Inject fields from
 * Providers. injectMembers sets every field at once, calling get() on each Provider, while the
 * static injectX methods each set a single field from a value that is already resolved. The fields
 * are package-private, so both paths can assign them directly because this class lives in the same
 * package.
 */
package com.gartevex.cloak.ui.activities;

import com.vallazo.alretia.implementation.output.ExternalAlreTiaOutputLocator;
import com.gartevex.cloak.app.presentation.util.SchedulerProvider;
import com.gartevex.cloak.database.Queries;
import com.gartevex.cloak.tracking.AnalyticsTracker;
import com.gartevex.cloak.util.CloakPreferences;
import com.gartevex.cloak.util.IntentCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkSettingsActivity_MembersInjector
    implements MembersInjector<NetworkSettingsActivity> {
  /**
   * One Provider per injected field. Whether get() returns a shared or a fresh instance depends on
   * how each Provider was bound, not on this class.
   */
  private final Provider<CloakPreferences> mCloakPrefsProvider;

  private final Provider<IntentCreator> intentCreatorProvider;

  private final Provider<Queries> mQueriesProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<ExternalAlreTiaOutputLocator> alreTiaOutputLocatorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Stores the Providers without calling them; nothing is resolved until injectMembers runs.
   */
  public NetworkSettingsActivity_MembersInjector(
      Provider<CloakPreferences> mCloakPrefsProvider,
      Provider<IntentCreator> intentCreatorProvider,
      Provider<Queries> mQueriesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ExternalAlreTiaOutputLocator> alreTiaOutputLocatorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.mCloakPrefsProvider = mCloakPrefsProvider;
    this.intentCreatorProvider = intentCreatorProvider;
    this.mQueriesProvider = mQueriesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.alreTiaOutputLocatorProvider = alreTiaOutputLocatorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Static factory with the same argument order as the constructor; it returns the instance typed
   * as the MembersInjector interface.
   */
  public static MembersInjector<NetworkSettingsActivity> create(
      Provider<CloakPreferences> mCloakPrefsProvider,
      Provider<IntentCreator> intentCreatorProvider,
      Provider<Queries> mQueriesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<ExternalAlreTiaOutputLocator> alreTiaOutputLocatorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new NetworkSettingsActivity_MembersInjector(
        mCloakPrefsProvider,
        intentCreatorProvider,
        mQueriesProvider,
        analyticsTrackerProvider,
        alreTiaOutputLocatorProvider,
        schedulerProvider);
  }

  /**
   * Resolves each dependency at call time, in field order. A Provider that throws leaves the
   * fields after it unset.
   */
  @Override
  public void injectMembers(NetworkSettingsActivity instance) {
    instance.mCloakPrefs = mCloakPrefsProvider.get();
    instance.intentCreator = intentCreatorProvider.get();
    instance.mQueries = mQueriesProvider.get();
    instance.analyticsTracker = analyticsTrackerProvider.get();
    instance.alreTiaOutputLocator = alreTiaOutputLocatorProvider.get();
    instance.schedulerProvider = schedulerProvider.get();
  }

  /**
   * The single-field setters below bypass the Providers and assign the given instance as-is.
   */
  public static void injectMCloakPrefs(
      NetworkSettingsActivity instance, CloakPreferences mCloakPrefs) {
    instance.mCloakPrefs = mCloakPrefs;
  }

  public static void injectIntentCreator(
      NetworkSettingsActivity instance, IntentCreator intentCreator) {
    instance.intentCreator = intentCreator;
  }

  public static void injectMQueries(
      NetworkSettingsActivity instance, Queries mQueries) {
    instance.mQueries = mQueries;
  }

  public static void injectAnalyticsTracker(
      NetworkSettingsActivity instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectAlreTiaOutputLocator(
      NetworkSettingsActivity instance,
      ExternalAlreTiaOutputLocator alreTiaOutputLocator) {
    instance.alreTiaOutputLocator = alreTiaOutputLocator;
  }

  public static void injectSchedulerProvider(
      NetworkSettingsActivity instance, SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
