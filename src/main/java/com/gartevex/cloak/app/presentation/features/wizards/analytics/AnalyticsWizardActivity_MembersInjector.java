/*
 * Injects an AnalyticsWizardActivity with its presenter, a FeatureNavigator and an
 * AnalyticsTracker, each from its own provider. injectMembers routes the presenter through
 * PresenterOwnerActivity_MembersInjector.injectPresenter and assigns the navigator and tracker to
 * the activity's fields directly. Only those last two have static setters here; code that needs to
 * set the presenter alone uses the shared helper.
 */
package com.gartevex.cloak.app.presentation.features.wizards.analytics;

import com.gartevex.cloak.presentation.navigation.FeatureNavigator;
import com.gartevex.cloak.presentation.presenter.PresenterOwnerActivity_MembersInjector;
import com.gartevex.cloak.tracking.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnalyticsWizardActivity_MembersInjector implements MembersInjector<AnalyticsWizardActivity> {
  private final Provider<AnalyticsWizardContract.Presenter> presenterProvider;

  private final Provider<FeatureNavigator> featureNavigatorProvider;

  /**
   * Read once per injectMembers call; the injector keeps only this provider and never stores a
   * tracker of its own.
   */
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public AnalyticsWizardActivity_MembersInjector(
      Provider<AnalyticsWizardContract.Presenter> presenterProvider,
      Provider<FeatureNavigator> featureNavigatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.presenterProvider = presenterProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<AnalyticsWizardActivity> create(
      Provider<AnalyticsWizardContract.Presenter> presenterProvider,
      Provider<FeatureNavigator> featureNavigatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AnalyticsWizardActivity_MembersInjector(presenterProvider, featureNavigatorProvider, analyticsTrackerProvider);
  }

  public static void injectFeatureNavigator(
      AnalyticsWizardActivity instance,
      FeatureNavigator featureNavigator) {
    instance.featureNavigator = featureNavigator;
  }

  public static void injectAnalyticsTracker(
      AnalyticsWizardActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  @Override
  public void injectMembers(AnalyticsWizardActivity instance) {
    // The steps run in sequence with no error handling, so a failure in the presenter provider
    // stops injection before featureNavigator and analyticsTracker are assigned.
    PresenterOwnerActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    instance.featureNavigator = featureNavigatorProvider.get();
    instance.analyticsTracker = analyticsTrackerProvider.get();
  }
}
