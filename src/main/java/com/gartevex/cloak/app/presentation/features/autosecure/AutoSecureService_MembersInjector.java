/*
 * Supplies an AutoSecureService with its controller, a NotificationFactory and the platform
 * NotificationManager. The constructor keeps three providers. injectMembers asks each provider for
 * one value and assigns the values to the service in field order, overwriting anything already
 * stored there. The three static inject methods each write one field from an object the caller
 * already holds, skipping the provider.
 */
package com.gartevex.cloak.app.presentation.features.autosecure;

import android.app.NotificationManager;

import com.gartevex.cloak.app.presentation.notification.NotificationFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutoSecureService_MembersInjector implements MembersInjector<AutoSecureService> {
  private final Provider<AutoSecureContract.Controller> controllerProvider;

  private final Provider<NotificationFactory> notificationFactoryProvider;

  private final Provider<NotificationManager> notificationManagerProvider;

  public AutoSecureService_MembersInjector(
      Provider<AutoSecureContract.Controller> controllerProvider,
      Provider<NotificationFactory> notificationFactoryProvider,
      Provider<NotificationManager> notificationManagerProvider) {
    this.controllerProvider = controllerProvider;
    this.notificationFactoryProvider = notificationFactoryProvider;
    this.notificationManagerProvider = notificationManagerProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface type, so callers
   * need not name this class.
   */
  public static MembersInjector<AutoSecureService> create(Provider<AutoSecureContract.Controller> controllerProvider, Provider<NotificationFactory> notificationFactoryProvider, Provider<NotificationManager> notificationManagerProvider) {
    return new AutoSecureService_MembersInjector(controllerProvider, notificationFactoryProvider, notificationManagerProvider);
  }

  public static void injectController(AutoSecureService instance, AutoSecureContract.Controller controller) {
    instance.controller = controller;
  }

  public static void injectNotificationFactory(AutoSecureService instance, NotificationFactory notificationFactory) {
    instance.notificationFactory = notificationFactory;
  }

  public static void injectNotificationManager(AutoSecureService instance, NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  @Override
  public void injectMembers(AutoSecureService instance) {
    // Nothing here checks for null. A null provider throws NullPointerException on get(), and a
    // null result is stored as it is, leaving that service field null.
    instance.controller = controllerProvider.get();
    instance.notificationFactory = notificationFactoryProvider.get();
    instance.notificationManager = notificationManagerProvider.get();
  }
}
