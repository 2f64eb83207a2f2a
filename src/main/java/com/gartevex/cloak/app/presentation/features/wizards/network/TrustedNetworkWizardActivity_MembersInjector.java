/*
 * Injects a TrustedNetworkWizardActivity with a presenter, a feature navigator and a CloakBus,
 * each pulled from its own stored Provider. The presenter is set through the shared
 * PresenterOwnerActivity_MembersInjector.injectPresenter helper. The navigator and bus are
 * assigned straight to the activity's fields by this class's static methods. The three values are
 * fetched and set one at a time, in a fixed order, inside injectMembers.
 */
package com.gartevex.cloak.app.presentation.features.wizards.network;

import com.gartevex.cloak.presentation.navigation.FeatureNavigator;
import com.gartevex.cloak.presentation.presenter.PresenterOwnerActivity_MembersInjector;
import com.gartevex.cloak.rx.CloakBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrustedNetworkWizardActivity_MembersInjector implements MembersInjector<TrustedNetworkWizardActivity> {
  private final Provider<TrustedNetworkWizardContract.Presenter> presenterProvider;

  private final Provider<FeatureNavigator> featureNavigatorProvider;

  /**
   * This is the one dependency that sets this injector apart from the battery and location wizard
   * injectors: the activity also receives the CloakBus instance.
   */
  private final Provider<CloakBus> cloakBusProvider;

  public TrustedNetworkWizardActivity_MembersInjector(
      Provider<TrustedNetworkWizardContract.Presenter> presenterProvider,
      Provider<FeatureNavigator> featureNavigatorProvider, Provider<CloakBus> cloakBusProvider) {
    this.presenterProvider = presenterProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
    this.cloakBusProvider = cloakBusProvider;
  }

  public static MembersInjector<TrustedNetworkWizardActivity> create(
      Provider<TrustedNetworkWizardContract.Presenter> presenterProvider,
      Provider<FeatureNavigator> featureNavigatorProvider, Provider<CloakBus> cloakBusProvider) {
    return new TrustedNetworkWizardActivity_MembersInjector(presenterProvider, featureNavigatorProvider, cloakBusProvider);
  }

  public static void injectCloakBus(TrustedNetworkWizardActivity instance, CloakBus cloakBus) {
    // Direct field write with no null check. Calling this after injectMembers replaces the bus the
    // activity received from the provider.
    instance.cloakBus = cloakBus;
  }

  public static void injectFeatureNavigator(TrustedNetworkWizardActivity instance,
      FeatureNavigator featureNavigator) {
    instance.featureNavigator = featureNavigator;
  }

  @Override
  public void injectMembers(TrustedNetworkWizardActivity instance) {
    // The order is presenter, navigator, bus. If an earlier get() throws, the later fields are
    // left as they were.
    PresenterOwnerActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectFeatureNavigator(instance, featureNavigatorProvider.get());
    injectCloakBus(instance, cloakBusProvider.get());
  }
}
