/*
 * Builds a TrackGrantVpnPermissionContract.Interactor from one AnalyticsGateway by delegating to
 * InteractorModule.provideTrackGrantVpnPermissionInteractor. The constructor only stores the
 * module and the provider; the gateway is not resolved until get() runs.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.application.interactor.analytics.TrackGrantVpnPermissionContract;
import com.gartevex.cloak.app.domain.gateway.AnalyticsGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideTrackGrantVpnPermissionInteractorFactory implements Factory<TrackGrantVpnPermissionContract.Interactor> {
  private final InteractorModule module;

  private final Provider<AnalyticsGateway> analyticsGatewayProvider;

  public InteractorModule_ProvideTrackGrantVpnPermissionInteractorFactory(InteractorModule module, Provider<AnalyticsGateway> analyticsGatewayProvider) {
    this.module = module;
    this.analyticsGatewayProvider = analyticsGatewayProvider;
  }

  @Override
  public TrackGrantVpnPermissionContract.Interactor get() {
    // The provider is consulted on each get(), so the gateway instance depends on how that
    // provider is scoped; a new interactor results from every call unless the module itself reuses
    // one.
    return provideTrackGrantVpnPermissionInteractor(module, analyticsGatewayProvider.get());
  }

  public static InteractorModule_ProvideTrackGrantVpnPermissionInteractorFactory create(InteractorModule module, Provider<AnalyticsGateway> analyticsGatewayProvider) {
    return new InteractorModule_ProvideTrackGrantVpnPermissionInteractorFactory(module, analyticsGatewayProvider);
  }

  public static TrackGrantVpnPermissionContract.Interactor provideTrackGrantVpnPermissionInteractor(InteractorModule instance, AnalyticsGateway analyticsGateway) {
    // Static so a caller that already holds a module and a gateway can build the interactor
    // without creating a factory; a null result is rejected with a NullPointerException carrying
    // the message shown.
    return Preconditions.checkNotNull(instance.provideTrackGrantVpnPermissionInteractor(analyticsGateway), "Cannot return null from a non-@Nullable @Provides method");
  }
}
