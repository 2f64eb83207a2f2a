package app.vpn.gateway

import app.vpn.model.VpnProfile
import app.vpn.model.VpnState
import i.a.b_2
import i.a.q

/**
 * VpnConnectionServiceImpl wraps these calls, remapping connect and disconnect failures into
 * VpnException subtypes.
 */
interface VpnConnectionGateway2 {

    fun connect(openVpnProfile: VpnProfile) : b_2

    fun status() : q<VpnState>

    fun disconnect() : b_2
}
