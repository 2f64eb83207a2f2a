/*
 * Supplies two NotificationConfig objects, which reach VpnInjector through VpnInitializer.
 */
package app.vpn.notification2

import app.vpn.notification.NotificationConfig

interface NotificationProvider {

    fun getForegroundNotification() : NotificationConfig

    fun getRevokedNotification() : NotificationConfig
}
