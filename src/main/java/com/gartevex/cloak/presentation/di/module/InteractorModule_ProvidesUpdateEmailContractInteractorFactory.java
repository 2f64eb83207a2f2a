/*
 * Provides the update-email interactor by resolving an UpdateEmailGateway and passing it to
 * InteractorModule. References are only stored at construction, and each get repeats the
 * resolution before the null check.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.application.interactor.UpdateEmailContract;
import com.gartevex.cloak.app.domain.gateway.UpdateEmailGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesUpdateEmailContractInteractorFactory
    implements Factory<UpdateEmailContract.Interactor> {
  private final InteractorModule module;

  private final Provider<UpdateEmailGateway> updateEmailGatewayProvider;

  public InteractorModule_ProvidesUpdateEmailContractInteractorFactory(
      InteractorModule module, Provider<UpdateEmailGateway> updateEmailGatewayProvider) {
    this.module = module;
    this.updateEmailGatewayProvider = updateEmailGatewayProvider;
  }

  /**
   * Resolution of the gateway happens here, not at construction, so each call may see a different
   * gateway if its provider is unscoped.
   */
  @Override
  public UpdateEmailContract.Interactor get() {
    return providesUpdateEmailContractInteractor(module, updateEmailGatewayProvider.get());
  }

  public static InteractorModule_ProvidesUpdateEmailContractInteractorFactory create(
      InteractorModule module, Provider<UpdateEmailGateway> updateEmailGatewayProvider) {
    return new InteractorModule_ProvidesUpdateEmailContractInteractorFactory(
        module, updateEmailGatewayProvider);
  }

  public static UpdateEmailContract.Interactor providesUpdateEmailContractInteractor(
      InteractorModule instance, UpdateEmailGateway updateEmailGateway) {
    // Throws a NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.providesUpdateEmailContractInteractor(updateEmailGateway),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
