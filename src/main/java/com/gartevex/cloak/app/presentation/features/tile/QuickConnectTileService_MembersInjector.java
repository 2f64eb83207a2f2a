/*
 * Provides a QuickConnectTileService with a ToggleVpnConnectionContract.Interactor, an
 * ObtainCurrentVpnStatusContract.Interactor and an IntentCreator. The constructor or create stores
 * one provider per field. injectMembers pulls one value from each provider and writes them into
 * the service in order: toggle interactor, status interactor, then intent creator. Each field also
 * has a static inject method that assigns a supplied value directly, so all three service fields
 * must be visible to this package.
 */
package com.gartevex.cloak.app.presentation.features.tile;

import com.gartevex.cloak.app.application.interactor.widget.ObtainCurrentVpnStatusContract;
import com.gartevex.cloak.app.application.interactor.widget.ToggleVpnConnectionContract;
import com.gartevex.cloak.util.IntentCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuickConnectTileService_MembersInjector implements MembersInjector<QuickConnectTileService> {
  /**
   * Provider for the value stored in toggleVpnConnectionInteractor. Its get() is called on every
   * injectMembers call, so the scoping of the binding decides whether services share one instance.
   */
  private final Provider<ToggleVpnConnectionContract.Interactor> toggleVpnConnectionInteractorProvider;

  private final Provider<ObtainCurrentVpnStatusContract.Interactor> obtainCurrentVpnStatusInteractorProvider;

  private final Provider<IntentCreator> intentCreatorProvider;

  public QuickConnectTileService_MembersInjector(
      Provider<ToggleVpnConnectionContract.Interactor> toggleVpnConnectionInteractorProvider,
      Provider<ObtainCurrentVpnStatusContract.Interactor> obtainCurrentVpnStatusInteractorProvider,
      Provider<IntentCreator> intentCreatorProvider) {
    this.toggleVpnConnectionInteractorProvider = toggleVpnConnectionInteractorProvider;
    this.obtainCurrentVpnStatusInteractorProvider = obtainCurrentVpnStatusInteractorProvider;
    this.intentCreatorProvider = intentCreatorProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface.
   */
  public static MembersInjector<QuickConnectTileService> create(Provider<ToggleVpnConnectionContract.Interactor> toggleVpnConnectionInteractorProvider, Provider<ObtainCurrentVpnStatusContract.Interactor> obtainCurrentVpnStatusInteractorProvider, Provider<IntentCreator> intentCreatorProvider) {
    return new QuickConnectTileService_MembersInjector(toggleVpnConnectionInteractorProvider, obtainCurrentVpnStatusInteractorProvider, intentCreatorProvider);
  }

  public static void injectToggleVpnConnectionInteractor(QuickConnectTileService instance, ToggleVpnConnectionContract.Interactor toggleVpnConnectionInteractor) {
    instance.toggleVpnConnectionInteractor = toggleVpnConnectionInteractor;
  }

  public static void injectObtainCurrentVpnStatusInteractor(QuickConnectTileService instance, ObtainCurrentVpnStatusContract.Interactor obtainCurrentVpnStatusInteractor) {
    instance.obtainCurrentVpnStatusInteractor = obtainCurrentVpnStatusInteractor;
  }

  public static void injectIntentCreator(QuickConnectTileService instance, IntentCreator intentCreator) {
    instance.intentCreator = intentCreator;
  }

  @Override
  public void injectMembers(QuickConnectTileService instance) {
    // No null checks. A null provider fails with NullPointerException at its own line, which can
    // leave earlier fields set and later ones untouched.
    instance.toggleVpnConnectionInteractor = toggleVpnConnectionInteractorProvider.get();
    instance.obtainCurrentVpnStatusInteractor = obtainCurrentVpnStatusInteractorProvider.get();
    instance.intentCreator = intentCreatorProvider.get();
  }
}
