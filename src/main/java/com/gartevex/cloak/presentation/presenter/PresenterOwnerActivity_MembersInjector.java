/*
 * Injects the presenter field of a PresenterOwnerActivity for any presenter type P bounded by
 * BaseContract.Presenter: injectMembers takes one P from the stored Provider per call, and the
 * static injectPresenter writes it into the field.
 */
package com.gartevex.cloak.presentation.presenter;

import com.gartevex.cloak.presentation.features.BaseContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterOwnerActivity_MembersInjector<P extends BaseContract.Presenter<?>> implements MembersInjector<PresenterOwnerActivity<P>> {
  private final Provider<P> presenterProvider;

  public PresenterOwnerActivity_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends BaseContract.Presenter<?>> MembersInjector<PresenterOwnerActivity<P>> create(
      Provider<P> presenterProvider) {
    return new PresenterOwnerActivity_MembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(PresenterOwnerActivity<P> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static <P extends BaseContract.Presenter<?>> void injectPresenter(PresenterOwnerActivity<P> instance,
      P presenter) {
    // Plain field assignment, so the presenter field must stay accessible from this package;
    // making it private would stop this line compiling.
    instance.presenter = presenter;
  }
}
