/*
 * Supplies the interactor that saves the auto-secure setting. InteractorModule builds it from a
 * NetworkSettingsRepository that this factory obtains from its provider on each get(). Null
 * results from the module are not allowed through.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.application.interactor.wizard.SaveAutoSecureSettingContract;
import com.gartevex.cloak.domain.repository.NetworkSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideSaveAutosecureInteractorFactory implements Factory<SaveAutoSecureSettingContract.Interactor> {
  private final InteractorModule module;

  /**
   * The single input, resolved lazily; the constructor stores it without calling it.
   */
  private final Provider<NetworkSettingsRepository> networkSettingsRepositoryProvider;

  public InteractorModule_ProvideSaveAutosecureInteractorFactory(InteractorModule module,
      Provider<NetworkSettingsRepository> networkSettingsRepositoryProvider) {
    this.module = module;
    this.networkSettingsRepositoryProvider = networkSettingsRepositoryProvider;
  }

  @Override
  public SaveAutoSecureSettingContract.Interactor get() {
    // One provider lookup, then delegation; the factory keeps no result between calls.
    return provideSaveAutosecureInteractor(module, networkSettingsRepositoryProvider.get());
  }

  public static InteractorModule_ProvideSaveAutosecureInteractorFactory create(
      InteractorModule module,
      Provider<NetworkSettingsRepository> networkSettingsRepositoryProvider) {
    // Static factory method; it only forwards to the constructor.
    return new InteractorModule_ProvideSaveAutosecureInteractorFactory(module, networkSettingsRepositoryProvider);
  }

  public static SaveAutoSecureSettingContract.Interactor provideSaveAutosecureInteractor(
      InteractorModule instance, NetworkSettingsRepository networkSettingsRepository) {
    // Throws a NullPointerException with the quoted message if the module returns null; otherwise
    // returns the interactor unchanged.
    return Preconditions.checkNotNull(instance.provideSaveAutosecureInteractor(networkSettingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
