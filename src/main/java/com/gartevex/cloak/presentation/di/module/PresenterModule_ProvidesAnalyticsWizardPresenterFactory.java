/*
 * Supplies the analytics wizard presenter from a save-share-analytics-setting interactor and an
 * ObtainVpnPermissions interactor. get() asks both providers, then hands their results and the
 * module to providesAnalyticsWizardPresenter, which rejects a null presenter. Apart from the
 * constructor arguments it stores no state.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.application.interactor.wizard.ObtainVpnPermissionsContract;
import com.gartevex.cloak.app.application.interactor.wizard.SaveShareAnalyticsSettingContract;
import com.gartevex.cloak.app.presentation.features.wizards.analytics.AnalyticsWizardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesAnalyticsWizardPresenterFactory implements Factory<AnalyticsWizardContract.Presenter> {
  private final PresenterModule module;

  private final Provider<SaveShareAnalyticsSettingContract.Interactor> saveShareAnalyticsSettingInteractorProvider;

  /**
   * The second interactor's provider; its result is passed after the analytics-setting interactor,
   * in the module method's parameter order.
   */
  private final Provider<ObtainVpnPermissionsContract.Interactor> obtainVpnPermissionsInteractorProvider;

  public PresenterModule_ProvidesAnalyticsWizardPresenterFactory(PresenterModule module,
      Provider<SaveShareAnalyticsSettingContract.Interactor> saveShareAnalyticsSettingInteractorProvider,
      Provider<ObtainVpnPermissionsContract.Interactor> obtainVpnPermissionsInteractorProvider) {
    this.module = module;
    this.saveShareAnalyticsSettingInteractorProvider = saveShareAnalyticsSettingInteractorProvider;
    this.obtainVpnPermissionsInteractorProvider = obtainVpnPermissionsInteractorProvider;
  }

  /**
   * The analytics-setting provider is asked first, then the VPN-permissions provider; the module
   * is called only if both return.
   */
  @Override
  public AnalyticsWizardContract.Presenter get() {
    return providesAnalyticsWizardPresenter(module, saveShareAnalyticsSettingInteractorProvider.get(), obtainVpnPermissionsInteractorProvider.get());
  }

  public static PresenterModule_ProvidesAnalyticsWizardPresenterFactory create(PresenterModule module,
      Provider<SaveShareAnalyticsSettingContract.Interactor> saveShareAnalyticsSettingInteractorProvider,
      Provider<ObtainVpnPermissionsContract.Interactor> obtainVpnPermissionsInteractorProvider) {
    return new PresenterModule_ProvidesAnalyticsWizardPresenterFactory(module, saveShareAnalyticsSettingInteractorProvider, obtainVpnPermissionsInteractorProvider);
  }

  /**
   * Builds the presenter directly from interactors the caller already has; it still routes through
   * the null check below.
   */
  public static AnalyticsWizardContract.Presenter providesAnalyticsWizardPresenter(PresenterModule instance,
      SaveShareAnalyticsSettingContract.Interactor saveShareAnalyticsSettingInteractor,
      ObtainVpnPermissionsContract.Interactor obtainVpnPermissionsInteractor) {
    // A null presenter from the module triggers a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesAnalyticsWizardPresenter(saveShareAnalyticsSettingInteractor, obtainVpnPermissionsInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
