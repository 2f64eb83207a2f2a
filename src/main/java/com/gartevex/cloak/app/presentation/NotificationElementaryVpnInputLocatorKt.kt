/*
 * Converts a NotificationTemplate into the VPN library's NotificationConfig, passing its
 * notification and id unchanged.
 */
@file:JvmName("NotificationElementaryVpnInputLocatorKt")

package com.gartevex.cloak.app.presentation

import app.vpn.notification.NotificationConfig
import com.gartevex.cloak.app.presentation.notification.NotificationTemplate

internal fun NotificationTemplate.mapToNotificationConfig(): NotificationConfig {
    return NotificationConfig(notification, id)
}
