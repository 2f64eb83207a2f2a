/*
 * Supplies a NotificationProvider by passing a NotificationFactory to
 * ElementaryModule.providesElementaryVpnInputLocator. get() resolves the NotificationFactory
 * provider once per call and forwards the result. The static helper throws NullPointerException if
 * the module returns null. No instance is kept between calls.
 */
package com.gartevex.cloak.presentation.di.module;

import com.gartevex.cloak.app.presentation.notification.NotificationFactory;

import app.vpn.notification2.NotificationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ElementaryModule_ProvidesElementaryVpnInputLocatorFactory implements Factory<NotificationProvider> {
  private final ElementaryModule module;

  /**
   * Queried only inside get(), so the NotificationFactory is obtained per request rather than at
   * construction.
   */
  private final Provider<NotificationFactory> notificationFactoryProvider;

  public ElementaryModule_ProvidesElementaryVpnInputLocatorFactory(
      ElementaryModule module,
      Provider<NotificationFactory> notificationFactoryProvider
  ) {
    this.module = module;
    this.notificationFactoryProvider = notificationFactoryProvider;
  }

  @Override
  public NotificationProvider get() {
    return providesElementaryVpnInputLocator(module, notificationFactoryProvider.get());
  }

  public static ElementaryModule_ProvidesElementaryVpnInputLocatorFactory create(
      ElementaryModule module,
      Provider<NotificationFactory> notificationFactoryProvider
  ) {
    return new ElementaryModule_ProvidesElementaryVpnInputLocatorFactory(module, notificationFactoryProvider);
  }

  /**
   * Callable without an instance of this class when the module and a NotificationFactory are
   * already at hand; a null module result throws NullPointerException.
   */
  public static NotificationProvider providesElementaryVpnInputLocator(ElementaryModule instance,
      NotificationFactory notificationFactory) {
    return Preconditions.checkNotNull(instance.providesElementaryVpnInputLocator(notificationFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
