/*
 * Builds the trusted-network wizard's screen-viewed tracking interactor for Dagger's graph.
 * Construction is split into two steps. get() first obtains an AnalyticsGateway from the injected
 * provider. The static provide method then passes that gateway to InteractorModule and refuses a
 * null result. Because the static method takes the module and gateway as plain arguments, it can
 * also be called directly without building a factory.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.application.interactor.analytics.TrackScreenViewedTrustedNetworkWizardContract;
import com.gartevex.cloak.app.domain.gateway.AnalyticsGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideTrackTrustedNetworkWizardScreenInteractorFactory
    implements Factory<TrackScreenViewedTrustedNetworkWizardContract.Interactor> {
  /**
   * Holds the module whose method does the actual construction of the interactor.
   */
  private final InteractorModule module;

  /**
   * Resolved lazily, once per get() call.
   */
  private final Provider<AnalyticsGateway> analyticsGatewayProvider;

  public InteractorModule_ProvideTrackTrustedNetworkWizardScreenInteractorFactory(
      InteractorModule module, Provider<AnalyticsGateway> analyticsGatewayProvider) {
    this.module = module;
    this.analyticsGatewayProvider = analyticsGatewayProvider;
  }

  @Override
  public TrackScreenViewedTrustedNetworkWizardContract.Interactor get() {
    // The gateway is fetched before the module is invoked, so a failure in the gateway provider
    // surfaces here and the module method never runs.
    return provideTrackTrustedNetworkWizardScreenInteractor(
        module, analyticsGatewayProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same arguments.
   */
  public static InteractorModule_ProvideTrackTrustedNetworkWizardScreenInteractorFactory create(
      InteractorModule module, Provider<AnalyticsGateway> analyticsGatewayProvider) {
    return new InteractorModule_ProvideTrackTrustedNetworkWizardScreenInteractorFactory(
        module, analyticsGatewayProvider);
  }

  public static TrackScreenViewedTrustedNetworkWizardContract.Interactor
      provideTrackTrustedNetworkWizardScreenInteractor(
          InteractorModule instance, AnalyticsGateway analyticsGateway) {
    // Turns a null interactor from the module into an immediate NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        instance.provideTrackTrustedNetworkWizardScreenInteractor(analyticsGateway),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
