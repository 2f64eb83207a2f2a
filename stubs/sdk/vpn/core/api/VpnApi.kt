// Stand-in for the VPN engine SDK's client API (sdk.vpn.core.api), a device-level engine no registry serves.
package sdk.vpn.core.api

import sdk.vpn.openvpn.client.config.VpnConnectionConfig

/** State codes: -1 unknown, 0 disconnected, 1 connecting, 2 connected, 3 error. */
interface VpnApi {
    fun currentStatus(): Int
    fun addStatusListener(listener: VpnStatusListener)
    fun removeStatusListener(listener: VpnStatusListener)
    fun connect(config: VpnConnectionConfig)
    fun disconnect()
}

interface VpnStatusListener {
    fun onStatusChanged(state: Int, detailedStateRes: Int)
    fun onConnectionEvent(event: ConnectionEvent)
    fun onErrorEvent(event: ErrorEvent)
}

class ConnectionEvent

class ErrorEvent
