/*
 * Supplies the change-email presenter from an email-update interactor and a SchedulerProvider.
 * get() asks both providers and passes their results with the module to
 * providesChangeEmailContractPresenter, which refuses a null presenter.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.application.interactor.UpdateEmailContract;
import com.gartevex.cloak.app.presentation.features.changeEmail.ChangeEmailContract;
import com.gartevex.cloak.app.presentation.util.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesChangeEmailContractPresenterFactory implements Factory<ChangeEmailContract.Presenter> {
  private final PresenterModule module;

  private final Provider<UpdateEmailContract.Interactor> updateEmailContractProvider;

  /**
   * Provider of the SchedulerProvider itself; it is asked on every get(), after the update-email
   * provider.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public PresenterModule_ProvidesChangeEmailContractPresenterFactory(PresenterModule module,
      Provider<UpdateEmailContract.Interactor> updateEmailContractProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.updateEmailContractProvider = updateEmailContractProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * The update-email interactor is obtained first, then the scheduler provider's value; both must
   * come back before the module is called.
   */
  @Override
  public ChangeEmailContract.Presenter get() {
    return providesChangeEmailContractPresenter(module, updateEmailContractProvider.get(), schedulerProvider.get());
  }

  public static PresenterModule_ProvidesChangeEmailContractPresenterFactory create(
      PresenterModule module,
      Provider<UpdateEmailContract.Interactor> updateEmailContractProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new PresenterModule_ProvidesChangeEmailContractPresenterFactory(module, updateEmailContractProvider, schedulerProvider);
  }

  /**
   * Lets callers that already have both dependencies skip the providers entirely.
   */
  public static ChangeEmailContract.Presenter providesChangeEmailContractPresenter(
      PresenterModule instance, UpdateEmailContract.Interactor updateEmailInteractor,
      SchedulerProvider schedulerProvider) {
    // Null from the module is reported as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesChangeEmailContractPresenter(updateEmailInteractor, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
