package app.injection.module

import app.provider.gateway.VpnConnectionGateway
import app.provider.service.VpnConnectionService
import app.vpn.service.VpnConnectionServiceImpl

class GatewayModule {

    /**
     * The service reaches the VPN only through the VpnConnectionGateway passed in.
     */
    fun provideVpnConnectionManager(vpnConnectionGateway: VpnConnectionGateway): VpnConnectionService {
        return VpnConnectionServiceImpl(vpnConnectionGateway)
    }
}
