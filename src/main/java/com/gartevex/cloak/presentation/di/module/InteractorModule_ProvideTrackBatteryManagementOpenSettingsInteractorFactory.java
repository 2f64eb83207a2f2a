/*
 * Supplies a TrackBatteryManagementOpenSettingsContract.Interactor on demand by taking an
 * AnalyticsGateway from its provider and passing it to the matching method on the held
 * InteractorModule. Both the instance path through get() and the static path end in the same
 * null-checked module call, so the module alone decides which object is built.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.application.interactor.wizard.TrackBatteryManagementOpenSettingsContract;
import com.gartevex.cloak.app.domain.gateway.AnalyticsGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideTrackBatteryManagementOpenSettingsInteractorFactory implements Factory<TrackBatteryManagementOpenSettingsContract.Interactor> {
  private final InteractorModule module;

  private final Provider<AnalyticsGateway> analyticsGatewayProvider;

  public InteractorModule_ProvideTrackBatteryManagementOpenSettingsInteractorFactory(InteractorModule module, Provider<AnalyticsGateway> analyticsGatewayProvider) {
    this.module = module;
    this.analyticsGatewayProvider = analyticsGatewayProvider;
  }

  @Override
  public TrackBatteryManagementOpenSettingsContract.Interactor get() {
    // Every call fetches the gateway again and calls the module method again; this class caches
    // nothing, so a single shared interactor would have to come from the module or from a scoping
    // wrapper around this factory.
    return provideTrackBatteryManagementOpenSettingsInteractor(module, analyticsGatewayProvider.get());
  }

  public static InteractorModule_ProvideTrackBatteryManagementOpenSettingsInteractorFactory create(InteractorModule module, Provider<AnalyticsGateway> analyticsGatewayProvider) {
    return new InteractorModule_ProvideTrackBatteryManagementOpenSettingsInteractorFactory(module, analyticsGatewayProvider);
  }

  public static TrackBatteryManagementOpenSettingsContract.Interactor provideTrackBatteryManagementOpenSettingsInteractor(InteractorModule instance, AnalyticsGateway analyticsGateway) {
    // A null from the module makes Preconditions.checkNotNull throw a NullPointerException with
    // this message, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideTrackBatteryManagementOpenSettingsInteractor(analyticsGateway), "Cannot return null from a non-@Nullable @Provides method");
  }
}
