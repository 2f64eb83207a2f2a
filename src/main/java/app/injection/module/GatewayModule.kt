/*
 * Wraps a connection gateway in a VpnConnectionServiceImpl and returns it as the service type.
 */
package app.injection.module

import app.vpn.gateway.VpnConnectionGateway2 as VpnConnectionGateway
import app.vpn.service.ConnectionService2 as VpnConnectionService
import app.vpn.service.VpnConnectionServiceImpl

class GatewayModule {

    /**
     * Each call creates a new service that holds the passed gateway.
     */
    fun provideVpnConnectionManager(vpnConnectionGateway: VpnConnectionGateway): VpnConnectionService {
        return VpnConnectionServiceImpl(vpnConnectionGateway)
    }
}
