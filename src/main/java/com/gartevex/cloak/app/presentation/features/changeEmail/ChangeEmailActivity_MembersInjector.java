/*
 * Injects the presenter into a ChangeEmailActivity, which is the only member this injector
 * handles. It holds a single provider, and on injectMembers it hands the provided presenter to
 * PresenterOwnerActivity_MembersInjector.injectPresenter instead of writing a field itself, so
 * that helper decides where the presenter is stored.
 */
package com.gartevex.cloak.app.presentation.features.changeEmail;

import com.gartevex.cloak.presentation.presenter.PresenterOwnerActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeEmailActivity_MembersInjector implements MembersInjector<ChangeEmailActivity> {
  private final Provider<ChangeEmailContract.Presenter> presenterProvider;

  public ChangeEmailActivity_MembersInjector(Provider<ChangeEmailContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChangeEmailActivity> create(Provider<ChangeEmailContract.Presenter> presenterProvider) {
    return new ChangeEmailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChangeEmailActivity instance) {
    PresenterOwnerActivity_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
