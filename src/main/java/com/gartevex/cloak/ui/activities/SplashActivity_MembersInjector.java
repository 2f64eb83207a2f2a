/*
 * Dagger members injector for SplashActivity's three @Inject fields: the preferences, the intent
 * creator and the feedback tracker service. Each call to injectMembers draws one fresh instance
 * from each provider and writes it straight into the matching package-visible field, in
 * declaration order. The static helpers each set a single field on a given activity and can be
 * called without an injector instance.
 */
package com.gartevex.cloak.ui.activities;

import com.gartevex.cloak.util.CloakPreferences;
import com.gartevex.cloak.util.IntentCreator;
import com.gartevex.feedback.domain.service.FeedbackTrackerService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<CloakPreferences> mCloakPrefsProvider;

  private final Provider<IntentCreator> mIntentCreatorProvider;

  private final Provider<FeedbackTrackerService> feedbackTrackerServiceProvider;

  /**
   * Only stores the three providers; none is queried until injectMembers runs.
   */
  public SplashActivity_MembersInjector(Provider<CloakPreferences> mCloakPrefsProvider,
      Provider<IntentCreator> mIntentCreatorProvider,
      Provider<FeedbackTrackerService> feedbackTrackerServiceProvider) {
    this.mCloakPrefsProvider = mCloakPrefsProvider;
    this.mIntentCreatorProvider = mIntentCreatorProvider;
    this.feedbackTrackerServiceProvider = feedbackTrackerServiceProvider;
  }

  /**
   * Factory that just passes the providers to the constructor.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<CloakPreferences> mCloakPrefsProvider,
      Provider<IntentCreator> mIntentCreatorProvider,
      Provider<FeedbackTrackerService> feedbackTrackerServiceProvider) {
    return new SplashActivity_MembersInjector(mCloakPrefsProvider, mIntentCreatorProvider, feedbackTrackerServiceProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Each provider is asked once per injection, so repeated calls may hand the activity different
    // instances depending on the provider's scope.
    injectMCloakPrefs(instance, mCloakPrefsProvider.get());
    injectMIntentCreator(instance, mIntentCreatorProvider.get());
    injectFeedbackTrackerService(instance, feedbackTrackerServiceProvider.get());
  }

  public static void injectMCloakPrefs(SplashActivity instance, CloakPreferences mCloakPrefs) {
    instance.mCloakPrefs = mCloakPrefs;
  }

  public static void injectMIntentCreator(SplashActivity instance, IntentCreator mIntentCreator) {
    instance.mIntentCreator = mIntentCreator;
  }

  public static void injectFeedbackTrackerService(SplashActivity instance,
      FeedbackTrackerService feedbackTrackerService) {
    instance.feedbackTrackerService = feedbackTrackerService;
  }
}
