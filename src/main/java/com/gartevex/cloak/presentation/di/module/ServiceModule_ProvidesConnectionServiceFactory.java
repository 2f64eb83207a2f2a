/*
 * Supplies a ConnectionService that the service module builds from five collaborators: a
 * connection target repository, a VPN connection gateway, network settings, an AlreTia apps
 * repository and a certificate gateway. Each is held as a Provider and resolved only when get()
 * runs. All five are then passed to providesConnectionService, whose result must not be null. The
 * static proxy takes the five values already resolved and applies the same check. create builds a
 * factory from the same arguments, in the same order, as the constructor.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.domain.gateway.CertificateGateway;
import com.gartevex.cloak.app.domain.gateway.VpnConnectionGateway;
import com.gartevex.cloak.app.domain.repository.ConnectionTargetRepository;
import com.gartevex.cloak.app.domain.repository.AlreTiaAppsRepository;
import com.gartevex.cloak.app.domain.service.connection.ConnectionService;
import com.gartevex.cloak.domain.repository.NetworkSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceModule_ProvidesConnectionServiceFactory implements Factory<ConnectionService> {
  private final ServiceModule module;

  private final Provider<ConnectionTargetRepository> connectionTargetRepositoryProvider;

  private final Provider<VpnConnectionGateway> vpnConnectionGatewayProvider;

  private final Provider<NetworkSettingsRepository> networkSettingsRepositoryProvider;

  private final Provider<AlreTiaAppsRepository> alreTiaAppsRepositoryProvider;

  private final Provider<CertificateGateway> certificateGatewayProvider;

  /**
   * Stores the module and the five providers as given. None is resolved or null-checked here, so a
   * missing provider surfaces only at get().
   */
  public ServiceModule_ProvidesConnectionServiceFactory(
      ServiceModule module,
      Provider<ConnectionTargetRepository> connectionTargetRepositoryProvider,
      Provider<VpnConnectionGateway> vpnConnectionGatewayProvider,
      Provider<NetworkSettingsRepository> networkSettingsRepositoryProvider,
      Provider<AlreTiaAppsRepository> alreTiaAppsRepositoryProvider,
      Provider<CertificateGateway> certificateGatewayProvider) {
    this.module = module;
    this.connectionTargetRepositoryProvider = connectionTargetRepositoryProvider;
    this.vpnConnectionGatewayProvider = vpnConnectionGatewayProvider;
    this.networkSettingsRepositoryProvider = networkSettingsRepositoryProvider;
    this.alreTiaAppsRepositoryProvider = alreTiaAppsRepositoryProvider;
    this.certificateGatewayProvider = certificateGatewayProvider;
  }

  @Override
  public ConnectionService get() {
    // The five Provider.get() calls run left to right in argument order, so a dependency that
    // throws stops the later lookups and the module method from running. A null service throws
    // NullPointerException. Nothing is cached, so each get() repeats all five lookups.
    return Preconditions.checkNotNull(
        module.providesConnectionService(
            connectionTargetRepositoryProvider.get(),
            vpnConnectionGatewayProvider.get(),
            networkSettingsRepositoryProvider.get(),
            alreTiaAppsRepositoryProvider.get(),
            certificateGatewayProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServiceModule_ProvidesConnectionServiceFactory create(
      ServiceModule module,
      Provider<ConnectionTargetRepository> connectionTargetRepositoryProvider,
      Provider<VpnConnectionGateway> vpnConnectionGatewayProvider,
      Provider<NetworkSettingsRepository> networkSettingsRepositoryProvider,
      Provider<AlreTiaAppsRepository> alreTiaAppsRepositoryProvider,
      Provider<CertificateGateway> certificateGatewayProvider) {
    // Delegates to the constructor. Every Provider type here is distinct, so mixing up two
    // arguments is a compile-time type error rather than a silent mismatch.
    return new ServiceModule_ProvidesConnectionServiceFactory(
        module,
        connectionTargetRepositoryProvider,
        vpnConnectionGatewayProvider,
        networkSettingsRepositoryProvider,
        alreTiaAppsRepositoryProvider,
        certificateGatewayProvider);
  }

  /** Proxies {@link ServiceModule#providesConnectionService(ConnectionTargetRepository, VpnConnectionGateway, NetworkSettingsRepository, AlreTiaAppsRepository, CertificateGateway)}. */
  public static ConnectionService providesConnectionService(
      ServiceModule instance,
      ConnectionTargetRepository connectionTargetRepository,
      VpnConnectionGateway vpnConnectionGateway,
      NetworkSettingsRepository networkSettingsRepository,
      AlreTiaAppsRepository alreTiaAppsRepository,
      CertificateGateway certificateGateway) {
    return Preconditions.checkNotNull(
        instance.providesConnectionService(
            connectionTargetRepository,
            vpnConnectionGateway,
            networkSettingsRepository,
            alreTiaAppsRepository,
            certificateGateway),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
