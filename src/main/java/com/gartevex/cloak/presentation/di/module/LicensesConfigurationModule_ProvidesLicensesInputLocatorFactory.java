/*
 * Supplies a SoftwareLicensesProvider by passing the Application to LicensesConfigurationModule's
 * provides method. The Application is fetched from its provider on every get, and a null result
 * from the module is rejected.
 */
package com.gartevex.cloak.presentation.di.module;

import android.app.Application;

import license.source.SoftwareLicensesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LicensesConfigurationModule_ProvidesLicensesInputLocatorFactory
    implements Factory<SoftwareLicensesProvider> {
  private final LicensesConfigurationModule module;

  private final Provider<Application> applicationProvider;

  public LicensesConfigurationModule_ProvidesLicensesInputLocatorFactory(
      LicensesConfigurationModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  /**
   * No provider is held as a cached value, so each call asks for the Application again and invokes
   * the module method anew.
   */
  @Override
  public SoftwareLicensesProvider get() {
    return providesLicensesInputLocator(module, applicationProvider.get());
  }

  public static LicensesConfigurationModule_ProvidesLicensesInputLocatorFactory create(
      LicensesConfigurationModule module, Provider<Application> applicationProvider) {
    return new LicensesConfigurationModule_ProvidesLicensesInputLocatorFactory(
        module, applicationProvider);
  }

  public static SoftwareLicensesProvider providesLicensesInputLocator(
      LicensesConfigurationModule instance, Application application) {
    // The module method is not nullable, so a null return causes a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(
        instance.providesLicensesInputLocator(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
