/*
 * Supplies a VpnNotificationStatusController to a Dagger graph by implementing Factory, with
 * AppModule building it from four collaborators. Each get() asks the Application,
 * update-notification interactor, NotificationFactory and NotificationManager providers for an
 * instance, in that order, and hands them to the static providesVpnNotificationStatusController.
 * That method calls the module and rejects a null result. The class keeps no built controller, so
 * every get() call runs the module method again; create and the constructor only store references.
 */
package com.gartevex.cloak.presentation.di.module;

import android.app.Application;
import android.app.NotificationManager;

import com.gartevex.cloak.app.VpnNotificationStatusController;
import com.gartevex.cloak.app.application.interactor.notification.UpdateNotificationStatusContract;
import com.gartevex.cloak.app.presentation.notification.NotificationFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesVpnNotificationStatusControllerFactory implements Factory<VpnNotificationStatusController> {
  /**
   * Module whose providesVpnNotificationStatusController builds the controller; get() calls it on
   * every request.
   */
  private final AppModule module;

  /**
   * Providers are held unresolved and queried only inside get(), so no dependency is built until a
   * controller is requested.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<UpdateNotificationStatusContract.Interactor> updateNotificationStatusInteractorProvider;

  private final Provider<NotificationFactory> notificationFactoryProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public AppModule_ProvidesVpnNotificationStatusControllerFactory(
      AppModule module,
      Provider<Application> applicationProvider,
      Provider<UpdateNotificationStatusContract.Interactor> updateNotificationStatusInteractorProvider,
      Provider<NotificationFactory> notificationFactoryProvider,
      Provider<NotificationManager> notificationManagerProvider
  ) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.updateNotificationStatusInteractorProvider = updateNotificationStatusInteractorProvider;
    this.notificationFactoryProvider = notificationFactoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  @Override
  public VpnNotificationStatusController get() {
    // Arguments are resolved left to right; if any provider throws, the later providers are not
    // queried and the module is never called.
    return providesVpnNotificationStatusController(module, applicationProvider.get(), updateNotificationStatusInteractorProvider.get(), notificationFactoryProvider.get(), notificationManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor; it performs no checks and resolves none of the
   * providers.
   */
  public static AppModule_ProvidesVpnNotificationStatusControllerFactory create(
      AppModule module,
      Provider<Application> applicationProvider,
      Provider<UpdateNotificationStatusContract.Interactor> updateNotificationStatusInteractorProvider,
      Provider<NotificationFactory> notificationFactoryProvider,
      Provider<NotificationManager> notificationManagerProvider
  ) {
    return new AppModule_ProvidesVpnNotificationStatusControllerFactory(module, applicationProvider, updateNotificationStatusInteractorProvider, notificationFactoryProvider, notificationManagerProvider);
  }

  /**
   * Lets callers that already hold the dependencies obtain a controller without Providers; the
   * arguments follow the module method's parameter order.
   */
  public static VpnNotificationStatusController providesVpnNotificationStatusController(
      AppModule instance,
      Application application,
      UpdateNotificationStatusContract.Interactor updateNotificationStatusInteractor,
      NotificationFactory notificationFactory,
      NotificationManager notificationManager
  ) {
    // checkNotNull throws NullPointerException with this message when the module returns null, so
    // get() never yields null.
    return Preconditions.checkNotNull(instance.providesVpnNotificationStatusController(application, updateNotificationStatusInteractor, notificationFactory, notificationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
