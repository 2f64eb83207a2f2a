/*
 * Supplies the AutoSecureContract.Controller built by
 * ControllerModule.providesAutoSecureServiceController. get() pulls five dependencies from their
 * providers and passes them to the static method of the same name: the network-change,
 * autosecure-notification, setting-change and location-feature interactors, plus a
 * SchedulerProvider. That method invokes the module and throws NullPointerException on a null
 * result. Nothing is cached here, so each get() builds a new controller through the module and
 * asks each provider's get() once per call. The constructor and create only keep the references
 * they are given.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.application.interactor.autosecure.AutosecureOnNetworkChangesContract;
import com.gartevex.cloak.app.application.interactor.autosecure.ManageAutosecureOnSettingChangeContract;
import com.gartevex.cloak.app.application.interactor.notification.NotifyLocationFeaturesOnNetworkChangeContract;
import com.gartevex.cloak.app.application.interactor.notification.UpdateAutosecureNotificationContract;
import com.gartevex.cloak.app.presentation.features.autosecure.AutoSecureContract;
import com.gartevex.cloak.app.presentation.util.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ControllerModule_ProvidesAutoSecureServiceControllerFactory implements Factory<AutoSecureContract.Controller> {
  /**
   * Module instance that owns the build method; it must be non-null when get() runs, since the
   * static helper dereferences it.
   */
  private final ControllerModule module;

  /**
   * Interactor providers are stored unresolved, so their objects are created only when a
   * controller is requested.
   */
  private final Provider<AutosecureOnNetworkChangesContract.Interactor> autosecureOnNetworkChangesInteractorProvider;

  private final Provider<UpdateAutosecureNotificationContract.Interactor> updateAutosecureNotificationInteractorProvider;

  private final Provider<ManageAutosecureOnSettingChangeContract.Interactor> manageAutosecureOnSettingChangeInteractorProvider;

  private final Provider<NotifyLocationFeaturesOnNetworkChangeContract.Interactor> notifyLocationFeaturesOnNetworkChangeInteractorProvider;

  /**
   * Supplies the SchedulerProvider that is passed to the module as the last argument.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public ControllerModule_ProvidesAutoSecureServiceControllerFactory(
      ControllerModule module,
      Provider<AutosecureOnNetworkChangesContract.Interactor> autosecureOnNetworkChangesInteractorProvider,
      Provider<UpdateAutosecureNotificationContract.Interactor> updateAutosecureNotificationInteractorProvider,
      Provider<ManageAutosecureOnSettingChangeContract.Interactor> manageAutosecureOnSettingChangeInteractorProvider,
      Provider<NotifyLocationFeaturesOnNetworkChangeContract.Interactor> notifyLocationFeaturesOnNetworkChangeInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider
  ) {
    this.module = module;
    this.autosecureOnNetworkChangesInteractorProvider = autosecureOnNetworkChangesInteractorProvider;
    this.updateAutosecureNotificationInteractorProvider = updateAutosecureNotificationInteractorProvider;
    this.manageAutosecureOnSettingChangeInteractorProvider = manageAutosecureOnSettingChangeInteractorProvider;
    this.notifyLocationFeaturesOnNetworkChangeInteractorProvider = notifyLocationFeaturesOnNetworkChangeInteractorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AutoSecureContract.Controller get() {
    // The five providers are queried in declaration order; an exception from one stops the
    // remaining ones and the module call.
    return providesAutoSecureServiceController(module, autosecureOnNetworkChangesInteractorProvider.get(), updateAutosecureNotificationInteractorProvider.get(), manageAutosecureOnSettingChangeInteractorProvider.get(), notifyLocationFeaturesOnNetworkChangeInteractorProvider.get(), schedulerProvider.get());
  }

  /**
   * Static counterpart of the constructor; it neither validates nor resolves its arguments.
   */
  public static ControllerModule_ProvidesAutoSecureServiceControllerFactory create(
      ControllerModule module,
      Provider<AutosecureOnNetworkChangesContract.Interactor> autosecureOnNetworkChangesInteractorProvider,
      Provider<UpdateAutosecureNotificationContract.Interactor> updateAutosecureNotificationInteractorProvider,
      Provider<ManageAutosecureOnSettingChangeContract.Interactor> manageAutosecureOnSettingChangeInteractorProvider,
      Provider<NotifyLocationFeaturesOnNetworkChangeContract.Interactor> notifyLocationFeaturesOnNetworkChangeInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider
  ) {
    return new ControllerModule_ProvidesAutoSecureServiceControllerFactory(module, autosecureOnNetworkChangesInteractorProvider, updateAutosecureNotificationInteractorProvider, manageAutosecureOnSettingChangeInteractorProvider, notifyLocationFeaturesOnNetworkChangeInteractorProvider, schedulerProvider);
  }

  /**
   * Also callable directly with ready-made dependencies; its arguments map one to one, in order,
   * onto the module method's parameters.
   */
  public static AutoSecureContract.Controller providesAutoSecureServiceController(
      ControllerModule instance,
      AutosecureOnNetworkChangesContract.Interactor autosecureOnNetworkChangesInteractor,
      UpdateAutosecureNotificationContract.Interactor updateAutosecureNotificationInteractor,
      ManageAutosecureOnSettingChangeContract.Interactor manageAutosecureOnSettingChangeInteractor,
      NotifyLocationFeaturesOnNetworkChangeContract.Interactor notifyLocationFeaturesOnNetworkChangeInteractor,
      SchedulerProvider schedulerProvider
  ) {
    // The message becomes the text of the NullPointerException thrown when the module returns
    // null, so callers of get() never see null.
    return Preconditions.checkNotNull(instance.providesAutoSecureServiceController(autosecureOnNetworkChangesInteractor, updateAutosecureNotificationInteractor, manageAutosecureOnSettingChangeInteractor, notifyLocationFeaturesOnNetworkChangeInteractor, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
