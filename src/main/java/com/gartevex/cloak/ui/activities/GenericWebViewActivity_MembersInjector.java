/*
 * Sets analyticsTracker, the only @Inject field of GenericWebViewActivity, from a Dagger provider
 * kept since construction. The static injectAnalyticsTracker writes the field directly, so the
 * field must stay non-private.
 */
package com.gartevex.cloak.ui.activities;

import com.gartevex.cloak.tracking.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenericWebViewActivity_MembersInjector implements MembersInjector<GenericWebViewActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public GenericWebViewActivity_MembersInjector(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<GenericWebViewActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new GenericWebViewActivity_MembersInjector(analyticsTrackerProvider);
  }

  public static void injectAnalyticsTracker(GenericWebViewActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  @Override
  public void injectMembers(GenericWebViewActivity instance) {
    // The provider is asked on every call, not once at construction.
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
