/*
 * Builds a ManageAutosecureOnAppStartContract.Interactor by resolving an AutosecureGateway, a
 * NetworkSettingsRepository and a LocationGateway and passing them to
 * InteractorModule.providesManageAutosecureOnAppStartInteractor. Its structure mirrors the
 * settings-change factory, with the same dependencies in the same order, but the module method and
 * the result type differ, so the two must not be swapped when wiring. Each get() resolves the
 * providers again and calls the module again.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.application.interactor.autosecure.ManageAutosecureOnAppStartContract;
import com.gartevex.cloak.app.domain.gateway.AutosecureGateway;
import com.gartevex.cloak.app.domain.gateway.LocationGateway;
import com.gartevex.cloak.domain.repository.NetworkSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesManageAutosecureOnAppStartInteractorFactory implements Factory<ManageAutosecureOnAppStartContract.Interactor> {
  private final InteractorModule module;

  private final Provider<AutosecureGateway> autosecureGatewayProvider;

  private final Provider<NetworkSettingsRepository> networkSettingsRepositoryProvider;

  private final Provider<LocationGateway> locationGatewayProvider;

  public InteractorModule_ProvidesManageAutosecureOnAppStartInteractorFactory(InteractorModule module,
      Provider<AutosecureGateway> autosecureGatewayProvider,
      Provider<NetworkSettingsRepository> networkSettingsRepositoryProvider,
      Provider<LocationGateway> locationGatewayProvider) {
    this.module = module;
    this.autosecureGatewayProvider = autosecureGatewayProvider;
    this.networkSettingsRepositoryProvider = networkSettingsRepositoryProvider;
    this.locationGatewayProvider = locationGatewayProvider;
  }

  @Override
  public ManageAutosecureOnAppStartContract.Interactor get() {
    // Providers are asked in argument order: autosecure gateway first, repository second, location
    // gateway third; a failure in one provider skips the later ones and the module call.
    return providesManageAutosecureOnAppStartInteractor(module, autosecureGatewayProvider.get(), networkSettingsRepositoryProvider.get(), locationGatewayProvider.get());
  }

  public static InteractorModule_ProvidesManageAutosecureOnAppStartInteractorFactory create(InteractorModule module,
      Provider<AutosecureGateway> autosecureGatewayProvider,
      Provider<NetworkSettingsRepository> networkSettingsRepositoryProvider,
      Provider<LocationGateway> locationGatewayProvider) {
    // Same as calling the constructor; the providers are only stored here and are first used when
    // get() runs.
    return new InteractorModule_ProvidesManageAutosecureOnAppStartInteractorFactory(module, autosecureGatewayProvider, networkSettingsRepositoryProvider, locationGatewayProvider);
  }

  public static ManageAutosecureOnAppStartContract.Interactor providesManageAutosecureOnAppStartInteractor(InteractorModule instance,
      AutosecureGateway autosecureGateway,
      NetworkSettingsRepository networkSettingsRepository,
      LocationGateway locationGateway) {
    // Rejects a null module result with a NullPointerException carrying the quoted message, so
    // callers of get() or of this static method never see null.
    return Preconditions.checkNotNull(instance.providesManageAutosecureOnAppStartInteractor(autosecureGateway, networkSettingsRepository, locationGateway), "Cannot return null from a non-@Nullable @Provides method");
  }
}
