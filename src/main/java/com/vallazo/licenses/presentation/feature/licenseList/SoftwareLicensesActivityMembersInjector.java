/*
 * Injector that takes a Navigator from its provider once per injectMembers call. The static
 * injectLicenseListPresenter writes the given Navigator into SoftwareLicensesActivity's
 * featureNavigator field, so it can also be called directly without a provider.
 */
package com.vallazo.licenses.presentation.feature.licenseList;

import dagger.MembersInjector;

import javax.inject.Provider;

import license.presentation.navigation.Navigator;

public final class SoftwareLicensesActivityMembersInjector implements MembersInjector<SoftwareLicensesActivity> {

    private final Provider<Navigator> mFeatureNavigatorProvider;

    public SoftwareLicensesActivityMembersInjector(Provider<Navigator> mFeatureNavigatorProvider) {
        this.mFeatureNavigatorProvider = mFeatureNavigatorProvider;
    }

    @Override
    public void injectMembers(SoftwareLicensesActivity instance) {
        injectLicenseListPresenter(instance, mFeatureNavigatorProvider.get());
    }

    public static void injectLicenseListPresenter(SoftwareLicensesActivity instance, Navigator featureNavigator) {
        instance.featureNavigator = featureNavigator;
    }
}
