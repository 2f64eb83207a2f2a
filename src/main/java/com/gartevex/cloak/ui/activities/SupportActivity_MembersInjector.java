/*
 * Dagger members injector for SupportActivity's one @Inject field. injectMembers draws an
 * AnalyticsTracker from the provider on each call and stores it in the package-visible field, and
 * the static helper does the same for a tracker it is given.
 */
package com.gartevex.cloak.ui.activities;

import com.gartevex.cloak.tracking.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportActivity_MembersInjector implements MembersInjector<SupportActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public SupportActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<SupportActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new SupportActivity_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(SupportActivity instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectAnalyticsTracker(SupportActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
