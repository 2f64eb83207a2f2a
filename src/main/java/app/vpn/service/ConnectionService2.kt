package app.vpn.service

import app.vpn.model.VpnProfile
import app.vpn.model.VpnState
import i.a.b_2
import i.a.q

/**
 * Same shape as VpnConnectionGateway2; the implementation adds the wait for Connected and error
 * wrapping.
 */
interface ConnectionService2 {

    fun connect(openVpnProfile: VpnProfile): b_2

    fun status(): q<VpnState>

    fun disconnect(): b_2
}
