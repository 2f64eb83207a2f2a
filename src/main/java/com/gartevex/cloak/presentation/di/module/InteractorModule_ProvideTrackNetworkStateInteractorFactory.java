/*
 * Produces a RetrieveCurrentNetworkNameContract.Interactor by resolving a NetworkGateway and
 * passing it to InteractorModule.provideTrackNetworkStateInteractor. The factory keeps only the
 * module and the gateway provider, and all construction happens lazily in get().
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.application.interactor.wizard.RetrieveCurrentNetworkNameContract;
import com.gartevex.cloak.app.domain.gateway.NetworkGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideTrackNetworkStateInteractorFactory implements Factory<RetrieveCurrentNetworkNameContract.Interactor> {
  private final InteractorModule module;

  private final Provider<NetworkGateway> networkGatewayProvider;

  public InteractorModule_ProvideTrackNetworkStateInteractorFactory(InteractorModule module, Provider<NetworkGateway> networkGatewayProvider) {
    this.module = module;
    this.networkGatewayProvider = networkGatewayProvider;
  }

  @Override
  public RetrieveCurrentNetworkNameContract.Interactor get() {
    // Resolution order is fixed: the gateway is taken from its provider first, then the module
    // method runs with it; each invocation repeats both steps.
    return provideTrackNetworkStateInteractor(module, networkGatewayProvider.get());
  }

  public static InteractorModule_ProvideTrackNetworkStateInteractorFactory create(InteractorModule module, Provider<NetworkGateway> networkGatewayProvider) {
    return new InteractorModule_ProvideTrackNetworkStateInteractorFactory(module, networkGatewayProvider);
  }

  public static RetrieveCurrentNetworkNameContract.Interactor provideTrackNetworkStateInteractor(InteractorModule instance, NetworkGateway networkGateway) {
    // The module's return value passes through checkNotNull, which throws a NullPointerException
    // with this text if the module yields null.
    return Preconditions.checkNotNull(instance.provideTrackNetworkStateInteractor(networkGateway), "Cannot return null from a non-@Nullable @Provides method");
  }
}
