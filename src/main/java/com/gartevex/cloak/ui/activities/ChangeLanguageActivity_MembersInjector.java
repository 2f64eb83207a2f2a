/*
 * Sets ChangeLanguageActivity's single injected field, the analytics tracker. injectMembers takes
 * an instance from the stored provider on each call and hands it to the static setter, which
 * writes the activity's package-visible field directly; that setter can also be called on its own
 * with a ready instance.
 */
package com.gartevex.cloak.ui.activities;

import com.gartevex.cloak.tracking.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeLanguageActivity_MembersInjector implements MembersInjector<ChangeLanguageActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ChangeLanguageActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<ChangeLanguageActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ChangeLanguageActivity_MembersInjector(analyticsTrackerProvider);
  }

  @Override
  public void injectMembers(ChangeLanguageActivity instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectAnalyticsTracker(ChangeLanguageActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
