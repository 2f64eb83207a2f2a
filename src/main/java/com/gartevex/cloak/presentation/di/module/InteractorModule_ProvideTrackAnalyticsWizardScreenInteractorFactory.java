/*
 * Lets Dagger build the wizard-screen analytics interactor on demand. get() draws an
 * AnalyticsGateway from its provider and hands it, along with the stored InteractorModule, to the
 * static provide method. That method delegates the construction to the module and checks the
 * result for null. The public constructor and create() build identical factories, so either can be
 * used when the component is wired.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.application.interactor.analytics.TrackAnalyticsWizardScreenContract;
import com.gartevex.cloak.app.domain.gateway.AnalyticsGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideTrackAnalyticsWizardScreenInteractorFactory
    implements Factory<TrackAnalyticsWizardScreenContract.Interactor> {
  private final InteractorModule module;

  private final Provider<AnalyticsGateway> analyticsGatewayProvider;

  public InteractorModule_ProvideTrackAnalyticsWizardScreenInteractorFactory(
      InteractorModule module, Provider<AnalyticsGateway> analyticsGatewayProvider) {
    this.module = module;
    this.analyticsGatewayProvider = analyticsGatewayProvider;
  }

  @Override
  public TrackAnalyticsWizardScreenContract.Interactor get() {
    // The gateway is requested at the moment get() runs, not in the constructor, so whether
    // successive interactors share one gateway depends on how the provider is scoped.
    return provideTrackAnalyticsWizardScreenInteractor(module, analyticsGatewayProvider.get());
  }

  public static InteractorModule_ProvideTrackAnalyticsWizardScreenInteractorFactory create(
      InteractorModule module, Provider<AnalyticsGateway> analyticsGatewayProvider) {
    return new InteractorModule_ProvideTrackAnalyticsWizardScreenInteractorFactory(
        module, analyticsGatewayProvider);
  }

  public static TrackAnalyticsWizardScreenContract.Interactor
      provideTrackAnalyticsWizardScreenInteractor(
          InteractorModule instance, AnalyticsGateway analyticsGateway) {
    // A null from the module becomes a NullPointerException carrying this message, so callers of
    // get() never receive null.
    return Preconditions.checkNotNull(
        instance.provideTrackAnalyticsWizardScreenInteractor(analyticsGateway),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
