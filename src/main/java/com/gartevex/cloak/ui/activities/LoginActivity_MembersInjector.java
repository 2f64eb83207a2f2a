/*
 * Sets analyticsTracker, the only @Inject field of LoginActivity, by asking the stored Dagger
 * provider on each injectMembers call and writing the field through injectAnalyticsTracker.
 */
package com.gartevex.cloak.ui.activities;

import com.gartevex.cloak.tracking.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public LoginActivity_MembersInjector(Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new LoginActivity_MembersInjector(analyticsTrackerProvider);
  }

  /**
   * Writes the field directly, which is why analyticsTracker in LoginActivity cannot be private.
   */
  public static void injectAnalyticsTracker(LoginActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
