/*
 * Sets up a StatusActivity with a presenter, an IntentCreator and a FeatureNavigator from three
 * providers. injectMembers gets one value from each provider. The presenter goes through
 * PresenterOwnerActivity_MembersInjector.injectPresenter, while the other two values are assigned
 * directly to the activity's fields. This class has no presenter setter of its own; the shared
 * helper's injectPresenter fills that role.
 */
package com.gartevex.cloak.app.presentation.features.status;

import com.gartevex.cloak.presentation.navigation.FeatureNavigator;
import com.gartevex.cloak.presentation.presenter.PresenterOwnerActivity_MembersInjector;
import com.gartevex.cloak.util.IntentCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatusActivity_MembersInjector implements MembersInjector<StatusActivity> {
  private final Provider<StatusContract.Presenter> presenterProvider;

  private final Provider<IntentCreator> intentCreatorProvider;

  private final Provider<FeatureNavigator> featureNavigatorProvider;

  public StatusActivity_MembersInjector(
      Provider<StatusContract.Presenter> presenterProvider,
      Provider<IntentCreator> intentCreatorProvider,
      Provider<FeatureNavigator> featureNavigatorProvider) {
    this.presenterProvider = presenterProvider;
    this.intentCreatorProvider = intentCreatorProvider;
    this.featureNavigatorProvider = featureNavigatorProvider;
  }

  public static MembersInjector<StatusActivity> create(Provider<StatusContract.Presenter> presenterProvider, Provider<IntentCreator> intentCreatorProvider, Provider<FeatureNavigator> featureNavigatorProvider) {
    return new StatusActivity_MembersInjector(presenterProvider, intentCreatorProvider, featureNavigatorProvider);
  }

  /**
   * Lets code that already holds an IntentCreator set it without a provider, in the same way
   * injectMembers uses the shared injectPresenter.
   */
  public static void injectIntentCreator(StatusActivity instance, IntentCreator intentCreator) {
    instance.intentCreator = intentCreator;
  }

  public static void injectFeatureNavigator(StatusActivity instance, FeatureNavigator featureNavigator) {
    instance.featureNavigator = featureNavigator;
  }

  @Override
  public void injectMembers(StatusActivity instance) {
    // The presenter is set first, then the two direct fields, and each provider's get() runs
    // exactly once per call.
    PresenterOwnerActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
    instance.intentCreator = intentCreatorProvider.get();
    instance.featureNavigator = featureNavigatorProvider.get();
  }
}
