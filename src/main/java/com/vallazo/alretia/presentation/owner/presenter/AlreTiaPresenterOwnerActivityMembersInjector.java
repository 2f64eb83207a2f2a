/*
 * Generic injector, one per presenter type P bounded by BasePresenter. injectMembers takes a
 * presenter from the provider and assigns it to the activity's presenter field.
 * PresenterOwnerActivity is not imported, so it resolves to the class in this package. The static
 * setter's type parameter makes sure the presenter matches the activity's P.
 */
package com.vallazo.alretia.presentation.owner.presenter;

import app.mvp.base.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlreTiaPresenterOwnerActivityMembersInjector<P extends BasePresenter<?>>
    implements MembersInjector<PresenterOwnerActivity<P>> {

    private final Provider<P> mAlreTiaPresenterProvider;

    public AlreTiaPresenterOwnerActivityMembersInjector(Provider<P> mAlreTiaPresenterProvider) {
        this.mAlreTiaPresenterProvider = mAlreTiaPresenterProvider;
    }

    @Override
    public void injectMembers(PresenterOwnerActivity<P> instance) {
        injectAlreTiaPresenter(instance, mAlreTiaPresenterProvider.get());
    }

    public static <P extends BasePresenter<?>> void injectAlreTiaPresenter(PresenterOwnerActivity<P> instance,
                                                                               P presenter) {
        instance.presenter = presenter;
    }
}
