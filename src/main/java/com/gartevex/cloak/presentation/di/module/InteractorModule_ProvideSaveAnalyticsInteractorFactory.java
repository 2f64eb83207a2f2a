/*
 * Creates the interactor that saves the share-analytics setting. InteractorModule builds it from
 * an analytics repository, the wizard settings repository and the analytics gateway. The providers
 * are captured at construction; get() resolves all three, and the static helper passes them to the
 * module's provideSaveAnalyticsInteractor method. The method name differs from the
 * SaveShareAnalyticsSettingContract type it returns.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.application.interactor.wizard.SaveShareAnalyticsSettingContract;
import com.gartevex.cloak.app.domain.gateway.AnalyticsGateway;
import com.gartevex.cloak.app.domain.repository.AnalyticsRepository;
import com.gartevex.cloak.app.domain.repository.WizardSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideSaveAnalyticsInteractorFactory implements Factory<SaveShareAnalyticsSettingContract.Interactor> {
  private final InteractorModule module;

  private final Provider<AnalyticsRepository> analyticsRepositoryProvider;

  private final Provider<WizardSettingsRepository> wizardSettingsRepositoryProvider;

  private final Provider<AnalyticsGateway> analyticsGatewayProvider;

  /**
   * Keeps the three providers as given; none of them is invoked until get().
   */
  public InteractorModule_ProvideSaveAnalyticsInteractorFactory(InteractorModule module,
      Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<WizardSettingsRepository> wizardSettingsRepositoryProvider,
      Provider<AnalyticsGateway> analyticsGatewayProvider) {
    this.module = module;
    this.analyticsRepositoryProvider = analyticsRepositoryProvider;
    this.wizardSettingsRepositoryProvider = wizardSettingsRepositoryProvider;
    this.analyticsGatewayProvider = analyticsGatewayProvider;
  }

  @Override
  public SaveShareAnalyticsSettingContract.Interactor get() {
    // Resolves the analytics repository, then wizard settings, then the gateway, following
    // left-to-right argument evaluation. A throwing provider stops the call before the module
    // runs.
    return provideSaveAnalyticsInteractor(module, analyticsRepositoryProvider.get(), wizardSettingsRepositoryProvider.get(), analyticsGatewayProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it performs no checks and resolves nothing.
   */
  public static InteractorModule_ProvideSaveAnalyticsInteractorFactory create(
      InteractorModule module, Provider<AnalyticsRepository> analyticsRepositoryProvider,
      Provider<WizardSettingsRepository> wizardSettingsRepositoryProvider,
      Provider<AnalyticsGateway> analyticsGatewayProvider) {
    return new InteractorModule_ProvideSaveAnalyticsInteractorFactory(module, analyticsRepositoryProvider, wizardSettingsRepositoryProvider, analyticsGatewayProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies obtain the interactor without a
   * factory instance.
   */
  public static SaveShareAnalyticsSettingContract.Interactor provideSaveAnalyticsInteractor(
      InteractorModule instance, AnalyticsRepository analyticsRepository,
      WizardSettingsRepository wizardSettingsRepository, AnalyticsGateway analyticsGateway) {
    // Rejects a null interactor from the module with a NullPointerException carrying the quoted
    // message; any other result is returned unchanged.
    return Preconditions.checkNotNull(instance.provideSaveAnalyticsInteractor(analyticsRepository, wizardSettingsRepository, analyticsGateway), "Cannot return null from a non-@Nullable @Provides method");
  }
}
