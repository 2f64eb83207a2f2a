/*
 * Fills the three injected fields of AddNetworkActivity (analytics tracker, preferences and
 * queries) from providers handed in at construction. A caller builds the injector through create
 * or the constructor, then calls injectMembers, which asks each provider for an instance and
 * passes it to the matching static setter. The static setters write straight into the activity's
 * fields, so they can also set a single field without going through the providers.
 */
package com.gartevex.cloak.ui.activities;

import com.gartevex.cloak.database.Queries;
import com.gartevex.cloak.tracking.AnalyticsTracker;
import com.gartevex.cloak.util.CloakPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNetworkActivity_MembersInjector implements MembersInjector<AddNetworkActivity> {
  /**
   * Providers are stored rather than instances, so each injectMembers call takes a fresh get()
   * from every provider; whether that yields a new or a shared object is up to the provider.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<CloakPreferences> cloakPreferencesProvider;

  private final Provider<Queries> mQueriesProvider;

  public AddNetworkActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CloakPreferences> cloakPreferencesProvider, Provider<Queries> mQueriesProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.cloakPreferencesProvider = cloakPreferencesProvider;
    this.mQueriesProvider = mQueriesProvider;
  }

  public static MembersInjector<AddNetworkActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CloakPreferences> cloakPreferencesProvider, Provider<Queries> mQueriesProvider) {
    return new AddNetworkActivity_MembersInjector(
        analyticsTrackerProvider, cloakPreferencesProvider, mQueriesProvider
    );
  }

  @Override
  public void injectMembers(AddNetworkActivity instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectCloakPreferences(instance, cloakPreferencesProvider.get());
    injectMQueries(instance, mQueriesProvider.get());
  }

  public static void injectAnalyticsTracker(AddNetworkActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectCloakPreferences(AddNetworkActivity instance,
      CloakPreferences cloakPreferences) {
    instance.cloakPreferences = cloakPreferences;
  }

  public static void injectMQueries(AddNetworkActivity instance, Queries mQueries) {
    instance.mQueries = mQueries;
  }
}
