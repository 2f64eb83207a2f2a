/*
 * Builds the connection gateway as a VpnStatusRepository from the VPN API, the application's
 * resources and the two named notification configs.
 */
package app.injection.module

import android.app.Application
import app.vpn.gateway.VpnConnectionGateway2 as VpnConnectionGateway
import app.vpn.connection.VpnStatusRepository
import app.vpn.notification.NotificationConfig
import sdk.vpn.core.api.VpnApi
import javax.inject.Named

class VpnModule {

    /**
     * Both notification parameters share one type, so only their names tell the foreground config
     * from the revoke config.
     */
    fun provideVpnConnectionGateway(
        vpnApi: VpnApi,
        application: Application,
        @Named("DEPENDENCY_FOREGROUND_NOTIFICATION")
        foregroundNotification: NotificationConfig,
        @Named("DEPENDENCY_REVOKE_NOTIFICATION")
        revokeNotification: NotificationConfig
    ): VpnConnectionGateway {
        return VpnStatusRepository(
            vpnApi = vpnApi,
            resources = application.resources,
            foreGroundNotification = foregroundNotification,
            revokeNotification = revokeNotification
        )
    }
}
