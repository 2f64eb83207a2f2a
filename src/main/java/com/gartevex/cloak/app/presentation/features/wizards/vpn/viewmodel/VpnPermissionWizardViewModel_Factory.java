/*
 * Builds VpnPermissionWizardViewModel instances for Dagger. Each one gets the
 * TrackGrantVpnPermissionContract.Interactor taken from a stored Provider. get() pulls the
 * interactor and delegates to newInstance, which calls the view model's constructor.
 */
package com.gartevex.cloak.app.presentation.features.wizards.vpn.viewmodel;

import com.gartevex.cloak.app.application.interactor.analytics.TrackGrantVpnPermissionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VpnPermissionWizardViewModel_Factory implements Factory<VpnPermissionWizardViewModel> {
  private final Provider<TrackGrantVpnPermissionContract.Interactor> trackGrantVpnPermissionInteractorProvider;

  public VpnPermissionWizardViewModel_Factory(
      Provider<TrackGrantVpnPermissionContract.Interactor> trackGrantVpnPermissionInteractorProvider) {
    this.trackGrantVpnPermissionInteractorProvider = trackGrantVpnPermissionInteractorProvider;
  }

  @Override
  public VpnPermissionWizardViewModel get() {
    // Every call builds a new view model and reads the provider again. This class does no caching.
    return newInstance(trackGrantVpnPermissionInteractorProvider.get());
  }

  public static VpnPermissionWizardViewModel_Factory create(
      Provider<TrackGrantVpnPermissionContract.Interactor> trackGrantVpnPermissionInteractorProvider) {
    return new VpnPermissionWizardViewModel_Factory(trackGrantVpnPermissionInteractorProvider);
  }

  /**
   * Skips the provider and takes the interactor directly, so callers holding an interactor can
   * build the view model themselves.
   */
  public static VpnPermissionWizardViewModel newInstance(
      TrackGrantVpnPermissionContract.Interactor trackGrantVpnPermissionInteractor) {
    return new VpnPermissionWizardViewModel(trackGrantVpnPermissionInteractor);
  }
}
