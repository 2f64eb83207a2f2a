/*
 * Creates the notification status update interactor from a VPN connection gateway and network
 * settings via InteractorModule. get resolves both providers on each call, gateway first, then
 * hands them to the static helper, which refuses a null interactor.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.application.interactor.notification.UpdateNotificationStatusContract;
import com.gartevex.cloak.app.domain.gateway.VpnConnectionGateway;
import com.gartevex.cloak.domain.repository.NetworkSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesUpdateNotificationStatusInteractorFactory
    implements Factory<UpdateNotificationStatusContract.Interactor> {
  private final InteractorModule module;

  private final Provider<VpnConnectionGateway> vpnConnectionGatewayProvider;

  /**
   * Despite the shorter name, this provider supplies the NetworkSettingsRepository, and its value
   * becomes the module method's second argument.
   */
  private final Provider<NetworkSettingsRepository> settingsRepositoryProvider;

  public InteractorModule_ProvidesUpdateNotificationStatusInteractorFactory(
      InteractorModule module,
      Provider<VpnConnectionGateway> vpnConnectionGatewayProvider,
      Provider<NetworkSettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.vpnConnectionGatewayProvider = vpnConnectionGatewayProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * The gateway is evaluated before the settings repository, and both are resolved before the
   * module method runs, since no value is cached.
   */
  @Override
  public UpdateNotificationStatusContract.Interactor get() {
    return providesUpdateNotificationStatusInteractor(
        module, vpnConnectionGatewayProvider.get(), settingsRepositoryProvider.get());
  }

  public static InteractorModule_ProvidesUpdateNotificationStatusInteractorFactory create(
      InteractorModule module,
      Provider<VpnConnectionGateway> vpnConnectionGatewayProvider,
      Provider<NetworkSettingsRepository> settingsRepositoryProvider) {
    return new InteractorModule_ProvidesUpdateNotificationStatusInteractorFactory(
        module, vpnConnectionGatewayProvider, settingsRepositoryProvider);
  }

  /**
   * Allows building the interactor from dependencies already in hand, with the same null guard.
   */
  public static UpdateNotificationStatusContract.Interactor
      providesUpdateNotificationStatusInteractor(
          InteractorModule instance,
          VpnConnectionGateway vpnConnectionGateway,
          NetworkSettingsRepository settingsRepository) {
    // If the module returns null, Dagger throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesUpdateNotificationStatusInteractor(
            vpnConnectionGateway, settingsRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
