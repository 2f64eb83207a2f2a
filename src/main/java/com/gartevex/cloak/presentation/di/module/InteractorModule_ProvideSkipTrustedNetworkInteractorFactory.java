/*
 * Supplies the interactor for skipping the trusted-network step, which InteractorModule builds
 * from the analytics gateway and the wizard settings repository. The two providers are stored at
 * construction. Both are resolved on each get() before the module is called, and a null result is
 * refused.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.application.interactor.wizard.SkipTrustedNetworkContract;
import com.gartevex.cloak.app.domain.gateway.AnalyticsGateway;
import com.gartevex.cloak.app.domain.repository.WizardSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideSkipTrustedNetworkInteractorFactory implements Factory<SkipTrustedNetworkContract.Interactor> {
  private final InteractorModule module;

  private final Provider<AnalyticsGateway> analyticsGatewayProvider;

  private final Provider<WizardSettingsRepository> wizardsRepositoryProvider;

  /**
   * Only assigns the fields; neither provider is called, so building the factory creates no
   * dependency.
   */
  public InteractorModule_ProvideSkipTrustedNetworkInteractorFactory(InteractorModule module,
      Provider<AnalyticsGateway> analyticsGatewayProvider,
      Provider<WizardSettingsRepository> wizardsRepositoryProvider) {
    this.module = module;
    this.analyticsGatewayProvider = analyticsGatewayProvider;
    this.wizardsRepositoryProvider = wizardsRepositoryProvider;
  }

  @Override
  public SkipTrustedNetworkContract.Interactor get() {
    // The analytics gateway is resolved before the repository, matching the module method's
    // parameter order. If the first lookup throws, the second is never made.
    return provideSkipTrustedNetworkInteractor(module, analyticsGatewayProvider.get(), wizardsRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor with no checks.
   */
  public static InteractorModule_ProvideSkipTrustedNetworkInteractorFactory create(
      InteractorModule module, Provider<AnalyticsGateway> analyticsGatewayProvider,
      Provider<WizardSettingsRepository> wizardsRepositoryProvider) {
    return new InteractorModule_ProvideSkipTrustedNetworkInteractorFactory(module, analyticsGatewayProvider, wizardsRepositoryProvider);
  }

  /**
   * Usable directly by a caller that already holds both dependencies, bypassing the providers
   * entirely.
   */
  public static SkipTrustedNetworkContract.Interactor provideSkipTrustedNetworkInteractor(
      InteractorModule instance, AnalyticsGateway analyticsGateway,
      WizardSettingsRepository wizardsRepository) {
    // A null from the module raises a NullPointerException with the quoted message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.provideSkipTrustedNetworkInteractor(analyticsGateway, wizardsRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
