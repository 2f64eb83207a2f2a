/*
 * Supplies the location-permission wizard presenter from a single save-autosecure-setting
 * interactor. get() asks that one provider and passes the interactor, with the module, to
 * providesLocationWizardPresenter, which checks the result for null.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.application.interactor.wizard.SaveAutoSecureSettingContract;
import com.gartevex.cloak.app.presentation.features.wizards.locations.LocationPermissionWizardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvidesLocationWizardPresenterFactory implements Factory<LocationPermissionWizardContract.Presenter> {
  private final PresenterModule module;

  /**
   * The only dependency this presenter takes; it is requested anew on each get().
   */
  private final Provider<SaveAutoSecureSettingContract.Interactor> saveAutoSecureSettingInteractorProvider;

  public PresenterModule_ProvidesLocationWizardPresenterFactory(PresenterModule module,
      Provider<SaveAutoSecureSettingContract.Interactor> saveAutoSecureSettingInteractorProvider) {
    this.module = module;
    this.saveAutoSecureSettingInteractorProvider = saveAutoSecureSettingInteractorProvider;
  }

  /**
   * If the provider throws, the module method is not called and no presenter is made.
   */
  @Override
  public LocationPermissionWizardContract.Presenter get() {
    return providesLocationWizardPresenter(module, saveAutoSecureSettingInteractorProvider.get());
  }

  public static PresenterModule_ProvidesLocationWizardPresenterFactory create(PresenterModule module,
      Provider<SaveAutoSecureSettingContract.Interactor> saveAutoSecureSettingInteractorProvider) {
    return new PresenterModule_ProvidesLocationWizardPresenterFactory(module, saveAutoSecureSettingInteractorProvider);
  }

  /**
   * Direct path for a caller that already holds the interactor; the instance must be non-null.
   */
  public static LocationPermissionWizardContract.Presenter providesLocationWizardPresenter(
      PresenterModule instance,
      SaveAutoSecureSettingContract.Interactor saveAutoSecureSettingInteractor) {
    // checkNotNull turns a null presenter into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesLocationWizardPresenter(saveAutoSecureSettingInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
