/*
 * Injects the single AnalyticsTracker field. The constructor and create only keep the provider,
 * and each injectMembers call takes one instance from it and assigns it through the static
 * injectAnalyticsTracker.
 */
package com.gartevex.cloak.ui.activities;

import com.gartevex.cloak.tracking.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreAccountSettingsActivity_MembersInjector
    implements MembersInjector<MoreAccountSettingsActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public MoreAccountSettingsActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<MoreAccountSettingsActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new MoreAccountSettingsActivity_MembersInjector(analyticsTrackerProvider);
  }

  /**
   * get is called again on each injection, so no instance is created until the activity is
   * injected.
   */
  @Override
  public void injectMembers(MoreAccountSettingsActivity instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectAnalyticsTracker(
      MoreAccountSettingsActivity instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
