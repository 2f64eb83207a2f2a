/*
 * Declares the notifications the app can produce, each returned as a NotificationTemplate so the
 * caller gets the id to post or replace under together with the Notification.
 */
package com.gartevex.cloak.app.presentation.notification

interface NotificationFactory {

  fun createConnectingToVpnNotification(): NotificationTemplate

  fun createEmptyNotification(): NotificationTemplate

  fun createGpsNeededNotification(): NotificationTemplate

  fun createLocationPermissionsNeededNotification(): NotificationTemplate

  fun createNoNetworkNotification(): NotificationTemplate

  fun createRevokedVpnPermissionsNotification(): NotificationTemplate

  fun createSecuredNotification(): NotificationTemplate

  fun createStartingUpVpnNotification(): NotificationTemplate

  fun createUnsecuredWithTrustedNetworkNotification(): NotificationTemplate

  fun createUnsecuredWithUntrustedNetworkNotification(): NotificationTemplate

  /**
   * Nullable, unlike the creators, because no matching notification may be showing.
   */
  fun currentForegroundNotification(): NotificationTemplate?
}
