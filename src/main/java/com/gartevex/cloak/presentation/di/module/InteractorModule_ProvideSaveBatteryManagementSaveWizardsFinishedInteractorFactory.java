/*
 * Provides the interactor that records the battery-management wizards as finished.
 * InteractorModule builds it from the wizard settings repository. Its contract type comes from the
 * analytics interactor package, yet its only input is that settings repository. get() resolves the
 * repository, calls the module through the static helper and rejects a null result.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.application.interactor.analytics.SaveBatteryManagementWizardsFinishedContract;
import com.gartevex.cloak.app.domain.repository.WizardSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideSaveBatteryManagementSaveWizardsFinishedInteractorFactory implements Factory<SaveBatteryManagementWizardsFinishedContract.Interactor> {
  private final InteractorModule module;

  /**
   * Resolved lazily on each get(); the constructor never calls it.
   */
  private final Provider<WizardSettingsRepository> wizardSettingsRepositoryProvider;

  public InteractorModule_ProvideSaveBatteryManagementSaveWizardsFinishedInteractorFactory(
      InteractorModule module,
      Provider<WizardSettingsRepository> wizardSettingsRepositoryProvider) {
    this.module = module;
    this.wizardSettingsRepositoryProvider = wizardSettingsRepositoryProvider;
  }

  @Override
  public SaveBatteryManagementWizardsFinishedContract.Interactor get() {
    // Each call fetches the repository and asks the module for an interactor. Nothing is reused by
    // this class between calls.
    return provideSaveBatteryManagementSaveWizardsFinishedInteractor(module, wizardSettingsRepositoryProvider.get());
  }

  /**
   * Static way to build the factory with the same two arguments as the constructor.
   */
  public static InteractorModule_ProvideSaveBatteryManagementSaveWizardsFinishedInteractorFactory create(
      InteractorModule module,
      Provider<WizardSettingsRepository> wizardSettingsRepositoryProvider) {
    return new InteractorModule_ProvideSaveBatteryManagementSaveWizardsFinishedInteractorFactory(module, wizardSettingsRepositoryProvider);
  }

  public static SaveBatteryManagementWizardsFinishedContract.Interactor provideSaveBatteryManagementSaveWizardsFinishedInteractor(
      InteractorModule instance, WizardSettingsRepository wizardSettingsRepository) {
    // A non-null interactor is returned as is; null becomes a NullPointerException carrying the
    // quoted message.
    return Preconditions.checkNotNull(instance.provideSaveBatteryManagementSaveWizardsFinishedInteractor(wizardSettingsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
