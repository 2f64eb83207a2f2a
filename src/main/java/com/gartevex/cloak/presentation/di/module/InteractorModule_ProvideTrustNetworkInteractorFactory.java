/*
 * Assembles an AddTrustedNetworkContract.Interactor from three collaborators, namely a
 * NetworkSettingsRepository, a CloudSyncSettingsRepository and an AnalyticsGateway, each reached
 * through its own Provider. The constructor and create() only store these providers; get()
 * resolves all three and hands them, with the module, to the static method, which calls
 * InteractorModule.provideTrustNetworkInteractor and rejects a null result. No state is kept
 * between calls beyond the stored module and providers.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.application.interactor.wizard.AddTrustedNetworkContract;
import com.gartevex.cloak.app.domain.gateway.AnalyticsGateway;
import com.gartevex.cloak.app.domain.repository.CloudSyncSettingsRepository;
import com.gartevex.cloak.domain.repository.NetworkSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideTrustNetworkInteractorFactory implements Factory<AddTrustedNetworkContract.Interactor> {
  private final InteractorModule module;

  /**
   * Kept as a Provider rather than an instance so the repository is resolved at each get(), not
   * when the factory is built.
   */
  private final Provider<NetworkSettingsRepository> networkSettingsRepositoryProvider;

  private final Provider<CloudSyncSettingsRepository> cloudSyncSettingsRepositoryProvider;

  private final Provider<AnalyticsGateway> analyticsGatewayProvider;

  public InteractorModule_ProvideTrustNetworkInteractorFactory(InteractorModule module,
      Provider<NetworkSettingsRepository> networkSettingsRepositoryProvider,
      Provider<CloudSyncSettingsRepository> cloudSyncSettingsRepositoryProvider,
      Provider<AnalyticsGateway> analyticsGatewayProvider) {
    this.module = module;
    this.networkSettingsRepositoryProvider = networkSettingsRepositoryProvider;
    this.cloudSyncSettingsRepositoryProvider = cloudSyncSettingsRepositoryProvider;
    this.analyticsGatewayProvider = analyticsGatewayProvider;
  }

  @Override
  public AddTrustedNetworkContract.Interactor get() {
    // Java evaluates arguments left to right, so the network settings repository is resolved
    // first, the cloud sync repository second and the analytics gateway last; if an earlier
    // provider throws, the later ones are never asked.
    return provideTrustNetworkInteractor(module, networkSettingsRepositoryProvider.get(), cloudSyncSettingsRepositoryProvider.get(), analyticsGatewayProvider.get());
  }

  public static InteractorModule_ProvideTrustNetworkInteractorFactory create(InteractorModule module,
      Provider<NetworkSettingsRepository> networkSettingsRepositoryProvider,
      Provider<CloudSyncSettingsRepository> cloudSyncSettingsRepositoryProvider,
      Provider<AnalyticsGateway> analyticsGatewayProvider) {
    // Equivalent to calling the constructor directly; the argument order here must match the
    // constructor's parameter order, because all three providers are distinct types passed
    // positionally.
    return new InteractorModule_ProvideTrustNetworkInteractorFactory(module, networkSettingsRepositoryProvider, cloudSyncSettingsRepositoryProvider, analyticsGatewayProvider);
  }

  public static AddTrustedNetworkContract.Interactor provideTrustNetworkInteractor(InteractorModule instance,
      NetworkSettingsRepository networkSettingsRepository,
      CloudSyncSettingsRepository cloudSyncSettingsRepository,
      AnalyticsGateway analyticsGateway) {
    // The three arguments are forwarded in the same order the module method declares them; a null
    // interactor from the module triggers a NullPointerException carrying the shown message.
    return Preconditions.checkNotNull(instance.provideTrustNetworkInteractor(networkSettingsRepository, cloudSyncSettingsRepository, analyticsGateway), "Cannot return null from a non-@Nullable @Provides method");
  }
}
