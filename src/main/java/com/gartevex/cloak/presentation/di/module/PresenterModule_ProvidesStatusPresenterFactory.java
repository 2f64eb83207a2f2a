/*
 * Supplies the status-screen presenter, which needs six interactors: connect to current target,
 * disconnect, observe connection status, track user actions, manage autosecure on app start and
 * obtain VPN permission status. get() asks each provider once and passes the six results, with the
 * module, to providesStatusPresenter. That method calls the module's method of the same name and
 * throws if it returns null. The factory caches nothing, so each get() asks all six providers
 * again and calls the module once more.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.application.interactor.analytics.TrackUserActionContract;
import com.gartevex.cloak.app.application.interactor.autosecure.ManageAutosecureOnAppStartContract;
import com.gartevex.cloak.app.application.interactor.status.ConnectToCurrentTargetContract;
import com.gartevex.cloak.app.application.interactor.status.DisconnectFromVpnContract;
import com.gartevex.cloak.app.application.interactor.status.ObserveConnectionStatusContract;
import com.gartevex.cloak.app.application.interactor.status.ObtainVpnPermissionStatusContract;
import com.gartevex.cloak.app.presentation.features.status.StatusContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory has the most dependencies in its package, and the constructor, create and the
 * static method must all keep the same six-interactor order.
 */
public final class PresenterModule_ProvidesStatusPresenterFactory implements Factory<StatusContract.Presenter> {
  private final PresenterModule module;

  private final Provider<ConnectToCurrentTargetContract.Interactor> connectToCurrentTargetInteractorProvider;

  private final Provider<DisconnectFromVpnContract.Interactor> disconnectFromVpnInteractorProvider;

  private final Provider<ObserveConnectionStatusContract.Interactor> observeConnectionStatusInteractorProvider;

  private final Provider<TrackUserActionContract.Interactor> trackUserActionInteractorProvider;

  /**
   * The autosecure interactor's provider sits fifth in every parameter list and goes to the module
   * after the user-action tracker.
   */
  private final Provider<ManageAutosecureOnAppStartContract.Interactor> manageAutosecureInteractorProvider;

  /**
   * The last dependency; the module receives the VPN-permission-status interactor as its sixth
   * argument.
   */
  private final Provider<ObtainVpnPermissionStatusContract.Interactor> obtainVpnPermissionStatusInteractorProvider;

  /**
   * Stores the module and six providers without checking them. A null provider only fails later,
   * when get() calls it.
   */
  public PresenterModule_ProvidesStatusPresenterFactory(PresenterModule module,
      Provider<ConnectToCurrentTargetContract.Interactor> connectToCurrentTargetInteractorProvider,
      Provider<DisconnectFromVpnContract.Interactor> disconnectFromVpnInteractorProvider,
      Provider<ObserveConnectionStatusContract.Interactor> observeConnectionStatusInteractorProvider,
      Provider<TrackUserActionContract.Interactor> trackUserActionInteractorProvider,
      Provider<ManageAutosecureOnAppStartContract.Interactor> manageAutosecureInteractorProvider,
      Provider<ObtainVpnPermissionStatusContract.Interactor> obtainVpnPermissionStatusInteractorProvider) {
    this.module = module;
    this.connectToCurrentTargetInteractorProvider = connectToCurrentTargetInteractorProvider;
    this.disconnectFromVpnInteractorProvider = disconnectFromVpnInteractorProvider;
    this.observeConnectionStatusInteractorProvider = observeConnectionStatusInteractorProvider;
    this.trackUserActionInteractorProvider = trackUserActionInteractorProvider;
    this.manageAutosecureInteractorProvider = manageAutosecureInteractorProvider;
    this.obtainVpnPermissionStatusInteractorProvider = obtainVpnPermissionStatusInteractorProvider;
  }

  /**
   * Arguments are evaluated left to right, so the providers run in the order connect, disconnect,
   * observe, track, autosecure, permission. If, for example, the observe provider throws, the
   * track, autosecure and permission providers are never asked and the module is not called.
   */
  @Override
  public StatusContract.Presenter get() {
    return providesStatusPresenter(module, connectToCurrentTargetInteractorProvider.get(), disconnectFromVpnInteractorProvider.get(), observeConnectionStatusInteractorProvider.get(), trackUserActionInteractorProvider.get(), manageAutosecureInteractorProvider.get(), obtainVpnPermissionStatusInteractorProvider.get());
  }

  /**
   * Static twin of the constructor; swapping two providers of the same type here would compile but
   * wire the wrong interactor.
   */
  public static PresenterModule_ProvidesStatusPresenterFactory create(PresenterModule module,
      Provider<ConnectToCurrentTargetContract.Interactor> connectToCurrentTargetInteractorProvider,
      Provider<DisconnectFromVpnContract.Interactor> disconnectFromVpnInteractorProvider,
      Provider<ObserveConnectionStatusContract.Interactor> observeConnectionStatusInteractorProvider,
      Provider<TrackUserActionContract.Interactor> trackUserActionInteractorProvider,
      Provider<ManageAutosecureOnAppStartContract.Interactor> manageAutosecureInteractorProvider,
      Provider<ObtainVpnPermissionStatusContract.Interactor> obtainVpnPermissionStatusInteractorProvider) {
    return new PresenterModule_ProvidesStatusPresenterFactory(module, connectToCurrentTargetInteractorProvider, disconnectFromVpnInteractorProvider, observeConnectionStatusInteractorProvider, trackUserActionInteractorProvider, manageAutosecureInteractorProvider, obtainVpnPermissionStatusInteractorProvider);
  }

  /**
   * Builds the presenter from six ready interactors. The module instance must not be null, or the
   * call throws before the check.
   */
  public static StatusContract.Presenter providesStatusPresenter(PresenterModule instance,
      ConnectToCurrentTargetContract.Interactor connectToCurrentTargetInteractor,
      DisconnectFromVpnContract.Interactor disconnectFromVpnInteractor,
      ObserveConnectionStatusContract.Interactor observeConnectionStatusInteractor,
      TrackUserActionContract.Interactor trackUserActionInteractor,
      ManageAutosecureOnAppStartContract.Interactor manageAutosecureInteractor,
      ObtainVpnPermissionStatusContract.Interactor obtainVpnPermissionStatusInteractor) {
    // The module's result passes through checkNotNull, so a null presenter surfaces as a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesStatusPresenter(connectToCurrentTargetInteractor, disconnectFromVpnInteractor, observeConnectionStatusInteractor, trackUserActionInteractor, manageAutosecureInteractor, obtainVpnPermissionStatusInteractor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
