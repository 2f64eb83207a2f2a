/*
 * Provides the interactor that tracks the auto-secure wizard screen, which InteractorModule builds
 * from the analytics gateway alone. get() fetches the gateway, delegates through the static
 * helper, and lets no null through.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.application.interactor.analytics.TrackAutosecureWizardScreenContract;
import com.gartevex.cloak.app.domain.gateway.AnalyticsGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideTrackAutosecureWizardScreenInteractorFactory implements Factory<TrackAutosecureWizardScreenContract.Interactor> {
  private final InteractorModule module;

  /**
   * The only input; it is looked up on every get() rather than when the factory is built.
   */
  private final Provider<AnalyticsGateway> analyticsGatewayProvider;

  public InteractorModule_ProvideTrackAutosecureWizardScreenInteractorFactory(
      InteractorModule module, Provider<AnalyticsGateway> analyticsGatewayProvider) {
    this.module = module;
    this.analyticsGatewayProvider = analyticsGatewayProvider;
  }

  @Override
  public TrackAutosecureWizardScreenContract.Interactor get() {
    // No caching in this class: each call repeats the lookup and the module call.
    return provideTrackAutosecureWizardScreenInteractor(module, analyticsGatewayProvider.get());
  }

  /**
   * Forwards to the constructor with no checks and no provider calls.
   */
  public static InteractorModule_ProvideTrackAutosecureWizardScreenInteractorFactory create(
      InteractorModule module, Provider<AnalyticsGateway> analyticsGatewayProvider) {
    return new InteractorModule_ProvideTrackAutosecureWizardScreenInteractorFactory(module, analyticsGatewayProvider);
  }

  public static TrackAutosecureWizardScreenContract.Interactor provideTrackAutosecureWizardScreenInteractor(
      InteractorModule instance, AnalyticsGateway analyticsGateway) {
    // Wraps the module's result so that a null ends in a NullPointerException instead of reaching
    // the caller.
    return Preconditions.checkNotNull(instance.provideTrackAutosecureWizardScreenInteractor(analyticsGateway), "Cannot return null from a non-@Nullable @Provides method");
  }
}
