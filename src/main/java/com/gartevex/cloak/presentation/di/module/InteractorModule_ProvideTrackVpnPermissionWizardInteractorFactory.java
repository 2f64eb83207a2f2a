/*
 * Provides the VPN-permission wizard's screen-viewed tracking interactor through Dagger. The
 * factory stores the InteractorModule and an AnalyticsGateway provider. On each get(), it resolves
 * the gateway and delegates to the static provide method. That method asks the module for the
 * interactor and throws rather than return null. The object graph can build this factory through
 * either create() or the constructor.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.application.interactor.analytics.TrackScreenViewedVpnPermissionWizardContract;
import com.gartevex.cloak.app.domain.gateway.AnalyticsGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideTrackVpnPermissionWizardInteractorFactory
    implements Factory<TrackScreenViewedVpnPermissionWizardContract.Interactor> {
  /**
   * Reused by every get(); the factory never replaces it.
   */
  private final InteractorModule module;

  /**
   * Queried once per get(), so the gateway's lifetime is governed by the provider's scope, not by
   * this factory.
   */
  private final Provider<AnalyticsGateway> analyticsGatewayProvider;

  public InteractorModule_ProvideTrackVpnPermissionWizardInteractorFactory(
      InteractorModule module, Provider<AnalyticsGateway> analyticsGatewayProvider) {
    this.module = module;
    this.analyticsGatewayProvider = analyticsGatewayProvider;
  }

  @Override
  public TrackScreenViewedVpnPermissionWizardContract.Interactor get() {
    // Returns a new module call result each time; no instance is remembered between calls.
    return provideTrackVpnPermissionWizardInteractor(module, analyticsGatewayProvider.get());
  }

  /**
   * Static shortcut that simply forwards both arguments to the constructor.
   */
  public static InteractorModule_ProvideTrackVpnPermissionWizardInteractorFactory create(
      InteractorModule module, Provider<AnalyticsGateway> analyticsGatewayProvider) {
    return new InteractorModule_ProvideTrackVpnPermissionWizardInteractorFactory(
        module, analyticsGatewayProvider);
  }

  public static TrackScreenViewedVpnPermissionWizardContract.Interactor
      provideTrackVpnPermissionWizardInteractor(
          InteractorModule instance, AnalyticsGateway analyticsGateway) {
    // If the module returns null, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideTrackVpnPermissionWizardInteractor(analyticsGateway),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
