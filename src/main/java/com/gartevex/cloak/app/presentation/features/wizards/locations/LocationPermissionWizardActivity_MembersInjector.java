/*
 * Injects a LocationPermissionWizardActivity with two values taken from stored Providers.
 * injectMembers hands the presenter to the shared
 * PresenterOwnerActivity_MembersInjector.injectPresenter helper and then writes the feature
 * navigator through injectFeatureNavigator. The static create and inject methods let callers build
 * the injector or set the navigator without going through injectMembers.
 */
package com.gartevex.cloak.app.presentation.features.wizards.locations;

import com.gartevex.cloak.presentation.navigation.FeatureNavigator;
import com.gartevex.cloak.presentation.presenter.PresenterOwnerActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationPermissionWizardActivity_MembersInjector implements MembersInjector<LocationPermissionWizardActivity> {
  private final Provider<LocationPermissionWizardContract.Presenter> presenterProvider;

  private final Provider<FeatureNavigator> featureNavigatorProvider;

  public LocationPermissionWizardActivity_MembersInjector(
      Provider<LocationPermissionWizardContract.Presenter> presenterProvider,
      Provider<FeatureNavigator> featureNavigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
  }

  public static MembersInjector<LocationPermissionWizardActivity> create(
      Provider<LocationPermissionWizardContract.Presenter> presenterProvider,
      Provider<FeatureNavigator> featureNavigatorProvider) {
    return new LocationPermissionWizardActivity_MembersInjector(presenterProvider, featureNavigatorProvider);
  }

  public static void injectFeatureNavigator(LocationPermissionWizardActivity instance,
      FeatureNavigator featureNavigator) {
    // Assigns the activity's field directly, with no check and no copy. Whatever object is passed,
    // null included, becomes the activity's navigator.
    instance.featureNavigator = featureNavigator;
  }

  @Override
  public void injectMembers(LocationPermissionWizardActivity instance) {
    PresenterOwnerActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // get() is called fresh on every injectMembers call. Injecting two activities may give them
    // the same navigator or different ones, depending on how the provider is scoped.
    injectFeatureNavigator(instance, featureNavigatorProvider.get());
  }
}
