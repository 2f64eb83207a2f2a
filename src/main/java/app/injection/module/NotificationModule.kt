/*
 * Exposes the provider's foreground and revoked notifications as two NotificationConfig values,
 * told apart only by name qualifiers.
 */
package app.injection.module

import app.vpn.notification2.NotificationProvider
import app.vpn.notification.NotificationConfig
import javax.inject.Named

class NotificationModule(private val inputLocator: NotificationProvider) {
    /**
     * This qualifier string must match the one on VpnModule's foreground parameter.
     */
    @Named("DEPENDENCY_FOREGROUND_NOTIFICATION")
    fun provideForegroundNotification(): NotificationConfig {
        return inputLocator.getForegroundNotification()
    }

    @Named("DEPENDENCY_REVOKE_NOTIFICATION")
    fun provideRevokeNotification(): NotificationConfig {
        return inputLocator.getRevokedNotification()
    }
}
