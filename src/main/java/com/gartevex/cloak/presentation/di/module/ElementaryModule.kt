/*
 * Adapts the app's NotificationFactory to the NotificationProvider type from the app.vpn package
 * by wrapping it in NotificationElementaryVpnInputLocator, building a new wrapper on each call.
 */
package com.gartevex.cloak.presentation.di.module

import com.gartevex.cloak.app.presentation.NotificationElementaryVpnInputLocator
import com.gartevex.cloak.app.presentation.notification.NotificationFactory
import app.vpn.notification2.NotificationProvider

class ElementaryModule {

  fun providesElementaryVpnInputLocator(
    notificationFactory: NotificationFactory
  ): NotificationProvider {
    return NotificationElementaryVpnInputLocator(notificationFactory)
  }
}
