/*
 * Supplies the user-action tracking interactor, built by InteractorModule around an analytics
 * gateway. get resolves the gateway provider on each call, and the module's result must not be
 * null.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.application.interactor.analytics.TrackUserActionContract;
import com.gartevex.cloak.app.domain.gateway.AnalyticsGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesTrackUserActionInteractorFactory
    implements Factory<TrackUserActionContract.Interactor> {
  private final InteractorModule module;

  private final Provider<AnalyticsGateway> analyticsGatewayProvider;

  public InteractorModule_ProvidesTrackUserActionInteractorFactory(
      InteractorModule module, Provider<AnalyticsGateway> analyticsGatewayProvider) {
    this.module = module;
    this.analyticsGatewayProvider = analyticsGatewayProvider;
  }

  /**
   * Pulls a gateway from its provider on every call. Nothing is kept between calls.
   */
  @Override
  public TrackUserActionContract.Interactor get() {
    return providesTrackUserActionInteractor(module, analyticsGatewayProvider.get());
  }

  public static InteractorModule_ProvidesTrackUserActionInteractorFactory create(
      InteractorModule module, Provider<AnalyticsGateway> analyticsGatewayProvider) {
    return new InteractorModule_ProvidesTrackUserActionInteractorFactory(
        module, analyticsGatewayProvider);
  }

  public static TrackUserActionContract.Interactor providesTrackUserActionInteractor(
      InteractorModule instance, AnalyticsGateway analyticsGateway) {
    // A null result from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesTrackUserActionInteractor(analyticsGateway),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
