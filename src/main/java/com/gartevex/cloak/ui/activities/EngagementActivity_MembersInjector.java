/*
 * Sets EngagementActivity's analytics tracker field. injectMembers pulls an instance from the
 * stored provider each time it runs and passes it to the static setter, which assigns the
 * activity's package-visible field; that setter can also be used on its own.
 */
package com.gartevex.cloak.ui.activities;

import com.gartevex.cloak.tracking.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EngagementActivity_MembersInjector implements MembersInjector<EngagementActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public EngagementActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<EngagementActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new EngagementActivity_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(EngagementActivity instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectAnalyticsTracker(EngagementActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
