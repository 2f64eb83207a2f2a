/*
 * Sets the presenter and the feature navigator on a BatteryManagementWizardActivity when Dagger
 * injects its members. The constructor or create stores two Providers. injectMembers takes one
 * value from each, passes the presenter to the shared
 * PresenterOwnerActivity_MembersInjector.injectPresenter helper, and passes the navigator to the
 * static injectFeatureNavigator, which writes the activity's field directly.
 */
package com.gartevex.cloak.app.presentation.features.wizards.battery;

import com.gartevex.cloak.presentation.navigation.FeatureNavigator;
import com.gartevex.cloak.presentation.presenter.PresenterOwnerActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BatteryManagementWizardActivity_MembersInjector implements MembersInjector<BatteryManagementWizardActivity> {
  private final Provider<BatteryManagementWizardContract.Presenter> presenterProvider;

  private final Provider<FeatureNavigator> featureNavigatorProvider;

  public BatteryManagementWizardActivity_MembersInjector(
      Provider<BatteryManagementWizardContract.Presenter> presenterProvider,
      Provider<FeatureNavigator> featureNavigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
  }

  public static MembersInjector<BatteryManagementWizardActivity> create(
      Provider<BatteryManagementWizardContract.Presenter> presenterProvider,
      Provider<FeatureNavigator> featureNavigatorProvider) {
    return new BatteryManagementWizardActivity_MembersInjector(presenterProvider, featureNavigatorProvider);
  }

  /**
   * This is a plain field assignment with no null check, so passing null leaves the activity
   * holding a null navigator.
   */
  public static void injectFeatureNavigator(BatteryManagementWizardActivity instance,
      FeatureNavigator featureNavigator) {
    instance.featureNavigator = featureNavigator;
  }

  @Override
  public void injectMembers(BatteryManagementWizardActivity instance) {
    // The presenter is set before the navigator. A throwing presenter provider stops the navigator
    // from being set.
    PresenterOwnerActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectFeatureNavigator(instance, featureNavigatorProvider.get());
  }
}
