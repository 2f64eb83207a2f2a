/*
 * Supplies the battery-management wizard presenter by asking three providers for interactors and
 * passing them, with the module, to PresenterModule.provideBatteryManagementPresenter. Each get()
 * runs the static provideBatteryManagementPresenter, which calls the module's method and checks
 * its result for null before returning it. The class holds only final references set once in the
 * constructor and keeps no presenter of its own, so every get() calls the module method again.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.application.interactor.analytics.SaveBatteryManagementWizardsFinishedContract;
import com.gartevex.cloak.app.application.interactor.wizard.ObtainManufacturerBatteryManagementInstructionsContract;
import com.gartevex.cloak.app.application.interactor.wizard.TrackBatteryManagementOpenSettingsContract;
import com.gartevex.cloak.app.presentation.features.wizards.battery.BatteryManagementWizardContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterModule_ProvideBatteryManagementPresenterFactory implements Factory<BatteryManagementWizardContract.Presenter> {
  /**
   * The module whose method actually constructs the presenter; every get() uses this same
   * instance.
   */
  private final PresenterModule module;

  /**
   * Providers are held instead of interactors, so no interactor is requested while the factory is
   * built, only when get() runs.
   */
  private final Provider<ObtainManufacturerBatteryManagementInstructionsContract.Interactor> manufacturerBatteryManagementInstructionsInteractorProvider;

  private final Provider<SaveBatteryManagementWizardsFinishedContract.Interactor> saveBatteryManagementWizardsFinishedInteractorProvider;

  private final Provider<TrackBatteryManagementOpenSettingsContract.Interactor> trackBatteryManagementOpenSettingsInteractorProvider;

  public PresenterModule_ProvideBatteryManagementPresenterFactory(PresenterModule module,
      Provider<ObtainManufacturerBatteryManagementInstructionsContract.Interactor> manufacturerBatteryManagementInstructionsInteractorProvider,
      Provider<SaveBatteryManagementWizardsFinishedContract.Interactor> saveBatteryManagementWizardsFinishedInteractorProvider,
      Provider<TrackBatteryManagementOpenSettingsContract.Interactor> trackBatteryManagementOpenSettingsInteractorProvider) {
    this.module = module;
    this.manufacturerBatteryManagementInstructionsInteractorProvider = manufacturerBatteryManagementInstructionsInteractorProvider;
    this.saveBatteryManagementWizardsFinishedInteractorProvider = saveBatteryManagementWizardsFinishedInteractorProvider;
    this.trackBatteryManagementOpenSettingsInteractorProvider = trackBatteryManagementOpenSettingsInteractorProvider;
  }

  /**
   * Java evaluates arguments left to right, so the three providers are queried in the listed order
   * before the module runs. If any provider throws, the later providers are not asked and no
   * presenter is made.
   */
  @Override
  public BatteryManagementWizardContract.Presenter get() {
    return provideBatteryManagementPresenter(module, manufacturerBatteryManagementInstructionsInteractorProvider.get(), saveBatteryManagementWizardsFinishedInteractorProvider.get(), trackBatteryManagementOpenSettingsInteractorProvider.get());
  }

  /**
   * Static twin of the constructor: it stores the same four references and checks none of them for
   * null.
   */
  public static PresenterModule_ProvideBatteryManagementPresenterFactory create(PresenterModule module,
      Provider<ObtainManufacturerBatteryManagementInstructionsContract.Interactor> manufacturerBatteryManagementInstructionsInteractorProvider,
      Provider<SaveBatteryManagementWizardsFinishedContract.Interactor> saveBatteryManagementWizardsFinishedInteractorProvider,
      Provider<TrackBatteryManagementOpenSettingsContract.Interactor> trackBatteryManagementOpenSettingsInteractorProvider) {
    return new PresenterModule_ProvideBatteryManagementPresenterFactory(module, manufacturerBatteryManagementInstructionsInteractorProvider, saveBatteryManagementWizardsFinishedInteractorProvider, trackBatteryManagementOpenSettingsInteractorProvider);
  }

  /**
   * Lets a caller that already holds the interactors build the presenter without providers. A null
   * instance fails here with a NullPointerException.
   */
  public static BatteryManagementWizardContract.Presenter provideBatteryManagementPresenter(PresenterModule instance,
      ObtainManufacturerBatteryManagementInstructionsContract.Interactor manufacturerBatteryManagementInstructionsInteractor,
      SaveBatteryManagementWizardsFinishedContract.Interactor saveBatteryManagementWizardsFinishedInteractor,
      TrackBatteryManagementOpenSettingsContract.Interactor trackBatteryManagementOpenSettingsInteractor) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so get() never hands out null.
    return Preconditions.checkNotNull(instance.provideBatteryManagementPresenter(manufacturerBatteryManagementInstructionsInteractor, saveBatteryManagementWizardsFinishedInteractor, trackBatteryManagementOpenSettingsInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
