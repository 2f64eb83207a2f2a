/*
 * Supplies a ManageAutosecureOnSettingChangeContract.Interactor from an AutosecureGateway, a
 * NetworkSettingsRepository and a LocationGateway via
 * InteractorModule.providesManageAutoSecureTaskInteractor. The factory takes the same three
 * dependency types as the on-app-start factory that follows, but it calls a different module
 * method and produces a different interactor type. Providers are kept until get(), which resolves
 * them once per call and returns the null-checked result.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.application.interactor.autosecure.ManageAutosecureOnSettingChangeContract;
import com.gartevex.cloak.app.domain.gateway.AutosecureGateway;
import com.gartevex.cloak.app.domain.gateway.LocationGateway;
import com.gartevex.cloak.domain.repository.NetworkSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvidesManageAutoSecureTaskInteractorFactory implements Factory<ManageAutosecureOnSettingChangeContract.Interactor> {
  private final InteractorModule module;

  private final Provider<AutosecureGateway> autosecureGatewayProvider;

  private final Provider<NetworkSettingsRepository> networkSettingsRepositoryProvider;

  private final Provider<LocationGateway> locationGatewayProvider;

  public InteractorModule_ProvidesManageAutoSecureTaskInteractorFactory(InteractorModule module,
      Provider<AutosecureGateway> autosecureGatewayProvider,
      Provider<NetworkSettingsRepository> networkSettingsRepositoryProvider,
      Provider<LocationGateway> locationGatewayProvider) {
    this.module = module;
    this.autosecureGatewayProvider = autosecureGatewayProvider;
    this.networkSettingsRepositoryProvider = networkSettingsRepositoryProvider;
    this.locationGatewayProvider = locationGatewayProvider;
  }

  @Override
  public ManageAutosecureOnSettingChangeContract.Interactor get() {
    // Resolution runs left to right: autosecure gateway, network settings repository, location
    // gateway; the module method receives them in that same order.
    return providesManageAutoSecureTaskInteractor(module, autosecureGatewayProvider.get(), networkSettingsRepositoryProvider.get(), locationGatewayProvider.get());
  }

  public static InteractorModule_ProvidesManageAutoSecureTaskInteractorFactory create(InteractorModule module,
      Provider<AutosecureGateway> autosecureGatewayProvider,
      Provider<NetworkSettingsRepository> networkSettingsRepositoryProvider,
      Provider<LocationGateway> locationGatewayProvider) {
    // Static equivalent of the constructor; it stores the providers without checking or resolving
    // any of them.
    return new InteractorModule_ProvidesManageAutoSecureTaskInteractorFactory(module, autosecureGatewayProvider, networkSettingsRepositoryProvider, locationGatewayProvider);
  }

  public static ManageAutosecureOnSettingChangeContract.Interactor providesManageAutoSecureTaskInteractor(InteractorModule instance,
      AutosecureGateway autosecureGateway,
      NetworkSettingsRepository networkSettingsRepository,
      LocationGateway locationGateway) {
    // If the module yields null, checkNotNull throws a NullPointerException carrying this message,
    // so the binding always delivers a non-null interactor.
    return Preconditions.checkNotNull(instance.providesManageAutoSecureTaskInteractor(autosecureGateway, networkSettingsRepository, locationGateway), "Cannot return null from a non-@Nullable @Provides method");
  }
}
