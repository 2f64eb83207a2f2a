/*
 * Injects a VpnPermissionWizardActivity with a feature navigator and a ViewModelProvider.Factory.
 * Unlike the other wizard injectors here, it sets no presenter and does not call
 * PresenterOwnerActivity_MembersInjector. injectMembers pulls one value from each stored Provider
 * and assigns it through the static inject methods, navigator first.
 */
package com.gartevex.cloak.app.presentation.features.wizards.vpn;

import androidx.lifecycle.ViewModelProvider;

import com.gartevex.cloak.presentation.navigation.FeatureNavigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VpnPermissionWizardActivity_MembersInjector implements MembersInjector<VpnPermissionWizardActivity> {
  private final Provider<FeatureNavigator> featureNavigatorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VpnPermissionWizardActivity_MembersInjector(
      Provider<FeatureNavigator> featureNavigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VpnPermissionWizardActivity> create(
      Provider<FeatureNavigator> featureNavigatorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VpnPermissionWizardActivity_MembersInjector(featureNavigatorProvider, viewModelFactoryProvider);
  }

  public static void injectFeatureNavigator(VpnPermissionWizardActivity instance,
      FeatureNavigator featureNavigator) {
    instance.featureNavigator = featureNavigator;
  }

  /**
   * Stores the ViewModelProvider.Factory in the activity's field. The same static method can set a
   * different factory after injectMembers has run.
   */
  public static void injectViewModelFactory(VpnPermissionWizardActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @Override
  public void injectMembers(VpnPermissionWizardActivity instance) {
    injectFeatureNavigator(instance, featureNavigatorProvider.get());
    // The factory provider is read after the navigator is set, so if it throws, the navigator is
    // already in place.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
