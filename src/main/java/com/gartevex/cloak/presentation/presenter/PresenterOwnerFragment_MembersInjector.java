/*
 * Same injection scheme as the activity injector, applied to PresenterOwnerFragment: injectMembers
 * fetches a P from the stored Provider on each call and passes it to injectPresenter, which
 * assigns the fragment's presenter field.
 */
package com.gartevex.cloak.presentation.presenter;

import com.gartevex.cloak.presentation.features.BaseContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterOwnerFragment_MembersInjector<P extends BaseContract.Presenter<?>> implements MembersInjector<PresenterOwnerFragment<P>> {
  private final Provider<P> presenterProvider;

  public PresenterOwnerFragment_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends BaseContract.Presenter<?>> MembersInjector<PresenterOwnerFragment<P>> create(
      Provider<P> presenterProvider) {
    return new PresenterOwnerFragment_MembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(PresenterOwnerFragment<P> instance) {
    // Calling injectMembers twice replaces the presenter with the result of a second get().
    injectPresenter(instance, presenterProvider.get());
  }

  public static <P extends BaseContract.Presenter<?>> void injectPresenter(PresenterOwnerFragment<P> instance,
      P presenter) {
    instance.presenter = presenter;
  }
}
