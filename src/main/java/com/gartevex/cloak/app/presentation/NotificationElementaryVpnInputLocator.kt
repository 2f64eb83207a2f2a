/*
 * Adapts NotificationFactory templates to the VPN library's NotificationProvider. Each request
 * builds a fresh template from the factory and converts it with mapToNotificationConfig, so the
 * library gets the app's own notification and id for the foreground and revoked cases.
 */
package com.gartevex.cloak.app.presentation

import app.vpn.notification.NotificationConfig
import app.vpn.notification2.NotificationProvider
import com.gartevex.cloak.app.presentation.notification.NotificationFactory

internal class NotificationElementaryVpnInputLocator(
    private val notificationFactory: NotificationFactory
) : NotificationProvider {

    override fun getForegroundNotification(): NotificationConfig {
        val config = notificationFactory.createConnectingToVpnNotification()
        return config.mapToNotificationConfig()
    }

    override fun getRevokedNotification(): NotificationConfig {
        val config = notificationFactory.createRevokedVpnPermissionsNotification()
        return config.mapToNotificationConfig()
    }

}
