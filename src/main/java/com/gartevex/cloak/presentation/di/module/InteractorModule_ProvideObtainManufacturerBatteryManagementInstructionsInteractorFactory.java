/*
 * Produces the interactor for manufacturer battery-management instructions. It asks its provider
 * for a DeviceManufacturerInfoGateway and hands it to InteractorModule. One dependency flows in
 * and one interactor flows out, and a null from the module is rejected with an exception rather
 * than returned.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.application.interactor.wizard.ObtainManufacturerBatteryManagementInstructionsContract;
import com.gartevex.cloak.app.domain.gateway.DeviceManufacturerInfoGateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InteractorModule_ProvideObtainManufacturerBatteryManagementInstructionsInteractorFactory implements Factory<ObtainManufacturerBatteryManagementInstructionsContract.Interactor> {
  private final InteractorModule module;

  /**
   * The only dependency; it is resolved on every get(), never at construction.
   */
  private final Provider<DeviceManufacturerInfoGateway> manufacturerGatewayProvider;

  public InteractorModule_ProvideObtainManufacturerBatteryManagementInstructionsInteractorFactory(
      InteractorModule module,
      Provider<DeviceManufacturerInfoGateway> manufacturerGatewayProvider) {
    this.module = module;
    this.manufacturerGatewayProvider = manufacturerGatewayProvider;
  }

  @Override
  public ObtainManufacturerBatteryManagementInstructionsContract.Interactor get() {
    // The gateway is obtained first, then passed with the module to the static helper. No result
    // is stored, so a second call repeats both steps.
    return provideObtainManufacturerBatteryManagementInstructionsInteractor(module, manufacturerGatewayProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same two arguments and no extra work.
   */
  public static InteractorModule_ProvideObtainManufacturerBatteryManagementInstructionsInteractorFactory create(
      InteractorModule module,
      Provider<DeviceManufacturerInfoGateway> manufacturerGatewayProvider) {
    return new InteractorModule_ProvideObtainManufacturerBatteryManagementInstructionsInteractorFactory(module, manufacturerGatewayProvider);
  }

  public static ObtainManufacturerBatteryManagementInstructionsContract.Interactor provideObtainManufacturerBatteryManagementInstructionsInteractor(
      InteractorModule instance, DeviceManufacturerInfoGateway manufacturerGateway) {
    // Guards the module's return value: a non-null interactor passes through, and null throws a
    // NullPointerException with the quoted message.
    return Preconditions.checkNotNull(instance.provideObtainManufacturerBatteryManagementInstructionsInteractor(manufacturerGateway), "Cannot return null from a non-@Nullable @Provides method");
  }
}
