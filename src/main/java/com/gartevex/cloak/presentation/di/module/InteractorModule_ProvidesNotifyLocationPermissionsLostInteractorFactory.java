/*
 * Builds a NotifyLocationFeaturesOnNetworkChangeContract.Interactor from a network gateway and a
 * location gateway by way of InteractorModule. Dependencies are pulled from their providers on
 * every get call, and the module's result must be non-null.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.application.interactor.notification.NotifyLocationFeaturesOnNetworkChangeContract;
import com.gartevex.cloak.app.domain.gateway.LocationGateway;
import com.gartevex.cloak.app.domain.gateway.NetworkGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesNotifyLocationPermissionsLostInteractorFactory
    implements Factory<NotifyLocationFeaturesOnNetworkChangeContract.Interactor> {
  private final InteractorModule module;

  private final Provider<NetworkGateway> networkGatewayProvider;

  private final Provider<LocationGateway> locationGatewayProvider;

  public InteractorModule_ProvidesNotifyLocationPermissionsLostInteractorFactory(
      InteractorModule module,
      Provider<NetworkGateway> networkGatewayProvider,
      Provider<LocationGateway> locationGatewayProvider) {
    // Only stores the module and the two providers. Resolution is deferred to get, so building
    // this factory does not require its dependencies to exist yet.
    this.module = module;
    this.networkGatewayProvider = networkGatewayProvider;
    this.locationGatewayProvider = locationGatewayProvider;
  }

  @Override
  public NotifyLocationFeaturesOnNetworkChangeContract.Interactor get() {
    // The network gateway is resolved before the location gateway, and both are resolved before
    // the module method is called.
    return providesNotifyLocationPermissionsLostInteractor(
        module, networkGatewayProvider.get(), locationGatewayProvider.get());
  }

  public static InteractorModule_ProvidesNotifyLocationPermissionsLostInteractorFactory create(
      InteractorModule module,
      Provider<NetworkGateway> networkGatewayProvider,
      Provider<LocationGateway> locationGatewayProvider) {
    return new InteractorModule_ProvidesNotifyLocationPermissionsLostInteractorFactory(
        module, networkGatewayProvider, locationGatewayProvider);
  }

  /**
   * Static path for callers that already hold both gateways. It delegates to the same module
   * method.
   */
  public static NotifyLocationFeaturesOnNetworkChangeContract.Interactor
      providesNotifyLocationPermissionsLostInteractor(
          InteractorModule instance,
          NetworkGateway networkGateway,
          LocationGateway locationGateway) {
    // A null from the module becomes a NullPointerException here, carrying the message below.
    return Preconditions.checkNotNull(
        instance.providesNotifyLocationPermissionsLostInteractor(
            networkGateway, locationGateway),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
