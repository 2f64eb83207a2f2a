/*
 * Supplies the battery-management wizard's screen-viewed tracking interactor to Dagger. It keeps
 * the InteractorModule that knows how to build it and a provider of the AnalyticsGateway it
 * depends on. Each get() resolves the gateway and routes through the static provide method, which
 * calls the module and enforces a non-null result. create() is a static shortcut for the
 * constructor.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.application.interactor.analytics.TrackScreenViewedBatteryManagementWizardContract;
import com.gartevex.cloak.app.domain.gateway.AnalyticsGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideTrackBatteryManagementWizardScreenInteractorFactory
    implements Factory<TrackScreenViewedBatteryManagementWizardContract.Interactor> {
  /**
   * The module instance is held for the factory's lifetime and reused by every get() call.
   */
  private final InteractorModule module;

  /**
   * The provider is only queried inside get(), so building the factory does not yet require a
   * gateway.
   */
  private final Provider<AnalyticsGateway> analyticsGatewayProvider;

  public InteractorModule_ProvideTrackBatteryManagementWizardScreenInteractorFactory(
      InteractorModule module, Provider<AnalyticsGateway> analyticsGatewayProvider) {
    this.module = module;
    this.analyticsGatewayProvider = analyticsGatewayProvider;
  }

  @Override
  public TrackScreenViewedBatteryManagementWizardContract.Interactor get() {
    // Each call produces whatever the module returns for the current gateway; this class adds no
    // caching, so repeated calls can yield distinct interactors.
    return provideTrackBatteryManagementWizardScreenInteractor(
        module, analyticsGatewayProvider.get());
  }

  public static InteractorModule_ProvideTrackBatteryManagementWizardScreenInteractorFactory create(
      InteractorModule module, Provider<AnalyticsGateway> analyticsGatewayProvider) {
    return new InteractorModule_ProvideTrackBatteryManagementWizardScreenInteractorFactory(
        module, analyticsGatewayProvider);
  }

  public static TrackScreenViewedBatteryManagementWizardContract.Interactor
      provideTrackBatteryManagementWizardScreenInteractor(
          InteractorModule instance, AnalyticsGateway analyticsGateway) {
    // Fails with a NullPointerException and this message if the module method returns null.
    return Preconditions.checkNotNull(
        instance.provideTrackBatteryManagementWizardScreenInteractor(analyticsGateway),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
