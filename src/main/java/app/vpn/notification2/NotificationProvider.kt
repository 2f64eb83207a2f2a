package app.vpn.notification2

import app.vpn.notification.NotificationConfig

/**
 * VpnInitializer hands this to VpnInjector.init, so both configs must exist before the VPN is
 * used.
 */
interface NotificationProvider {

    val foregroundNotification : NotificationConfig

    val revokedNotification : NotificationConfig
}
