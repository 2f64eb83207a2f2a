/*
 * Hands out the interactor that InteractorModule builds from six collaborators drawn from
 * permissions, device features, settings repositories, network state and analytics. The
 * constructor or create() records one provider for each collaborator. get() then resolves all six
 * and passes them through the static helper to the module, which must not return null. Nothing is
 * resolved until get() runs and nothing is cached here, so every call reaches the module again.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.application.interactor.wizard.AutoSecureDetermineNextWizardToRunContract;
import com.gartevex.cloak.app.domain.gateway.AnalyticsGateway;
import com.gartevex.cloak.app.domain.gateway.DeviceFeaturesGateway;
import com.gartevex.cloak.app.domain.gateway.NetworkGateway;
import com.gartevex.cloak.app.domain.gateway.PermissionsGateway;
import com.gartevex.cloak.app.domain.repository.WizardSettingsRepository;
import com.gartevex.cloak.domain.repository.NetworkSettingsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideAutoSecureDetermineNextWizardToRunInteractorFactory implements Factory<AutoSecureDetermineNextWizardToRunContract.Interactor> {
  /**
   * The module whose provideAutoSecureDetermineNextWizardToRunInteractor method does the
   * construction; it is set once and never replaced.
   */
  private final InteractorModule module;

  /**
   * The six provider fields are final and set once by the constructor. Their order matches the
   * parameter order of the module method.
   */
  private final Provider<PermissionsGateway> permissionsGatewayProvider;

  private final Provider<DeviceFeaturesGateway> deviceFeaturesGatewayProvider;

  private final Provider<WizardSettingsRepository> wizardSettingsRepositoryProvider;

  private final Provider<NetworkSettingsRepository> networkSettingsRepositoryProvider;

  private final Provider<NetworkGateway> networkGatewayProvider;

  private final Provider<AnalyticsGateway> analyticsGatewayProvider;

  /**
   * Assigns the arguments as given without calling any provider, so no dependency is created when
   * the factory itself is built.
   */
  public InteractorModule_ProvideAutoSecureDetermineNextWizardToRunInteractorFactory(
      InteractorModule module, Provider<PermissionsGateway> permissionsGatewayProvider,
      Provider<DeviceFeaturesGateway> deviceFeaturesGatewayProvider,
      Provider<WizardSettingsRepository> wizardSettingsRepositoryProvider,
      Provider<NetworkSettingsRepository> networkSettingsRepositoryProvider,
      Provider<NetworkGateway> networkGatewayProvider,
      Provider<AnalyticsGateway> analyticsGatewayProvider) {
    this.module = module;
    this.permissionsGatewayProvider = permissionsGatewayProvider;
    this.deviceFeaturesGatewayProvider = deviceFeaturesGatewayProvider;
    this.wizardSettingsRepositoryProvider = wizardSettingsRepositoryProvider;
    this.networkSettingsRepositoryProvider = networkSettingsRepositoryProvider;
    this.networkGatewayProvider = networkGatewayProvider;
    this.analyticsGatewayProvider = analyticsGatewayProvider;
  }

  @Override
  public AutoSecureDetermineNextWizardToRunContract.Interactor get() {
    // The six get() calls run left to right, so permissions are resolved first and analytics last.
    // If any provider throws, the later ones are not asked and the module is not called.
    return provideAutoSecureDetermineNextWizardToRunInteractor(module, permissionsGatewayProvider.get(), deviceFeaturesGatewayProvider.get(), wizardSettingsRepositoryProvider.get(), networkSettingsRepositoryProvider.get(), networkGatewayProvider.get(), analyticsGatewayProvider.get());
  }

  /**
   * Same effect as the constructor, offered as a static method; it adds no checks and resolves
   * nothing.
   */
  public static InteractorModule_ProvideAutoSecureDetermineNextWizardToRunInteractorFactory create(
      InteractorModule module, Provider<PermissionsGateway> permissionsGatewayProvider,
      Provider<DeviceFeaturesGateway> deviceFeaturesGatewayProvider,
      Provider<WizardSettingsRepository> wizardSettingsRepositoryProvider,
      Provider<NetworkSettingsRepository> networkSettingsRepositoryProvider,
      Provider<NetworkGateway> networkGatewayProvider,
      Provider<AnalyticsGateway> analyticsGatewayProvider) {
    return new InteractorModule_ProvideAutoSecureDetermineNextWizardToRunInteractorFactory(module, permissionsGatewayProvider, deviceFeaturesGatewayProvider, wizardSettingsRepositoryProvider, networkSettingsRepositoryProvider, networkGatewayProvider, analyticsGatewayProvider);
  }

  /**
   * Lets a caller that already holds all six dependencies build the interactor without creating a
   * factory.
   */
  public static AutoSecureDetermineNextWizardToRunContract.Interactor provideAutoSecureDetermineNextWizardToRunInteractor(
      InteractorModule instance, PermissionsGateway permissionsGateway,
      DeviceFeaturesGateway deviceFeaturesGateway,
      WizardSettingsRepository wizardSettingsRepository,
      NetworkSettingsRepository networkSettingsRepository, NetworkGateway networkGateway,
      AnalyticsGateway analyticsGateway) {
    // checkNotNull passes a non-null interactor through unchanged and turns a null one into a
    // NullPointerException with the quoted message.
    return Preconditions.checkNotNull(instance.provideAutoSecureDetermineNextWizardToRunInteractor(permissionsGateway, deviceFeaturesGateway, wizardSettingsRepository, networkSettingsRepository, networkGateway, analyticsGateway), "Cannot return null from a non-@Nullable @Provides method");
  }
}
