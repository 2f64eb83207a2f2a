/*
 * Same pattern as the AlreTia presenter injector, but P is bounded by
 * license.presentation.base.BasePresenter. Because PresenterOwnerActivity is not imported, it
 * refers to the class in this licenses package. injectMembers pulls one presenter per call and
 * assigns it to presenter.
 */
package com.vallazo.licenses.presentation.feature.owner.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import license.presentation.base.BasePresenter;

public final class LicensePresenterOwnerActivityMembersInjector<P extends BasePresenter<?>>
    implements MembersInjector<PresenterOwnerActivity<P>> {

    private final Provider<P> mLicensePresenterProvider;

    public LicensePresenterOwnerActivityMembersInjector(Provider<P> mLicensePresenterProvider) {
        this.mLicensePresenterProvider = mLicensePresenterProvider;
    }

    @Override
    public void injectMembers(PresenterOwnerActivity<P> instance) {
        injectLicensePresenter(instance, mLicensePresenterProvider.get());
    }

    public static <P extends BasePresenter<?>> void injectLicensePresenter(PresenterOwnerActivity<P> instance,
                                                                           P presenter) {
        instance.presenter = presenter;
    }
}
