/*
 * Creates an UpdateAutosecureNotificationContract.Interactor from a NetworkGateway, a
 * NetworkSettingsRepository and a VpnConnectionGateway by calling
 * InteractorModule.provideUpdateAutosecureNotificationInteractor. Providers are stored at
 * construction and resolved only when get() is called, once per call and in declaration order. The
 * static method can also be used directly with already resolved dependencies, and it applies the
 * same non-null check either way.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.application.interactor.notification.UpdateAutosecureNotificationContract;
import com.gartevex.cloak.app.domain.gateway.NetworkGateway;
import com.gartevex.cloak.app.domain.gateway.VpnConnectionGateway;
import com.gartevex.cloak.domain.repository.NetworkSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideUpdateAutosecureNotificationInteractorFactory implements Factory<UpdateAutosecureNotificationContract.Interactor> {
  private final InteractorModule module;

  private final Provider<NetworkGateway> networkGatewayProvider;

  /**
   * The stored field is named settingsRepositoryProvider, but its value is what the static method
   * receives as networkSettingsRepository; keep the two aligned if either is renamed.
   */
  private final Provider<NetworkSettingsRepository> settingsRepositoryProvider;

  private final Provider<VpnConnectionGateway> vpnConnectionGatewayProvider;

  public InteractorModule_ProvideUpdateAutosecureNotificationInteractorFactory(InteractorModule module,
      Provider<NetworkGateway> networkGatewayProvider,
      Provider<NetworkSettingsRepository> settingsRepositoryProvider,
      Provider<VpnConnectionGateway> vpnConnectionGatewayProvider) {
    this.module = module;
    this.networkGatewayProvider = networkGatewayProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.vpnConnectionGatewayProvider = vpnConnectionGatewayProvider;
  }

  @Override
  public UpdateAutosecureNotificationContract.Interactor get() {
    // Arguments resolve left to right: network gateway, then settings repository, then VPN
    // connection gateway; each get() produces a fresh module call, so any reuse of the interactor
    // is up to the module or an enclosing scope.
    return provideUpdateAutosecureNotificationInteractor(module, networkGatewayProvider.get(), settingsRepositoryProvider.get(), vpnConnectionGatewayProvider.get());
  }

  public static InteractorModule_ProvideUpdateAutosecureNotificationInteractorFactory create(InteractorModule module,
      Provider<NetworkGateway> networkGatewayProvider,
      Provider<NetworkSettingsRepository> settingsRepositoryProvider,
      Provider<VpnConnectionGateway> vpnConnectionGatewayProvider) {
    // Static shorthand for the constructor; it performs no validation, so a null provider only
    // shows up later as a failure inside get().
    return new InteractorModule_ProvideUpdateAutosecureNotificationInteractorFactory(module, networkGatewayProvider, settingsRepositoryProvider, vpnConnectionGatewayProvider);
  }

  public static UpdateAutosecureNotificationContract.Interactor provideUpdateAutosecureNotificationInteractor(InteractorModule instance,
      NetworkGateway networkGateway,
      NetworkSettingsRepository networkSettingsRepository,
      VpnConnectionGateway vpnConnectionGateway) {
    // A null result from the module is turned into a NullPointerException with this message, so
    // downstream code can assume a non-null interactor.
    return Preconditions.checkNotNull(instance.provideUpdateAutosecureNotificationInteractor(networkGateway, networkSettingsRepository, vpnConnectionGateway), "Cannot return null from a non-@Nullable @Provides method");
  }
}
