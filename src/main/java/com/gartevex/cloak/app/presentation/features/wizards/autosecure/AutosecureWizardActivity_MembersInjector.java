/*
 * Fills the injectable fields of an AutosecureWizardActivity for Dagger. It holds three Providers,
 * and injectMembers asks each one for a value and assigns that value to the activity. The
 * presenter goes through PresenterOwnerActivity_MembersInjector.injectPresenter, a helper shared
 * by activities that own a presenter. The feature navigator and analytics tracker are written
 * straight into the activity's fields by this class's static inject methods, which callers can
 * also use alone to set a single field.
 */
package com.gartevex.cloak.app.presentation.features.wizards.autosecure;

import com.gartevex.cloak.presentation.navigation.FeatureNavigator;
import com.gartevex.cloak.presentation.presenter.PresenterOwnerActivity_MembersInjector;
import com.gartevex.cloak.tracking.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutosecureWizardActivity_MembersInjector implements MembersInjector<AutosecureWizardActivity> {
  /**
   * Providers are only asked for values inside injectMembers, so each injection gets what the
   * provider returns at that moment rather than a value fixed at construction.
   */
  private final Provider<AutosecureWizardContract.Presenter> presenterProvider;

  private final Provider<FeatureNavigator> featureNavigatorProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public AutosecureWizardActivity_MembersInjector(
      Provider<AutosecureWizardContract.Presenter> presenterProvider,
      Provider<FeatureNavigator> featureNavigatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.presenterProvider = presenterProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<AutosecureWizardActivity> create(
      Provider<AutosecureWizardContract.Presenter> presenterProvider,
      Provider<FeatureNavigator> featureNavigatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new AutosecureWizardActivity_MembersInjector(presenterProvider, featureNavigatorProvider, analyticsTrackerProvider);
  }

  public static void injectAnalyticsTracker(AutosecureWizardActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectFeatureNavigator(AutosecureWizardActivity instance,
      FeatureNavigator featureNavigator) {
    instance.featureNavigator = featureNavigator;
  }

  @Override
  public void injectMembers(AutosecureWizardActivity instance) {
    // The order is presenter, then navigator, then tracker. Each get() runs just before its
    // assignment, so if a provider throws, the fields after it stay unset.
    PresenterOwnerActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectFeatureNavigator(instance, featureNavigatorProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }
}
