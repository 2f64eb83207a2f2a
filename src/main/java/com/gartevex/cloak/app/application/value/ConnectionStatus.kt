/*
 * Sealed set of eight connection states: the data-class cases carry the current NetworkInfo, the
 * ConnectionTarget, or both, and compare by those values, while the two objects carry nothing.
 */
package com.gartevex.cloak.app.application.value

import com.gartevex.cloak.app.domain.value.ConnectionTarget
import com.gartevex.cloak.app.domain.value.NetworkInfo

sealed class ConnectionStatus {
    data class ConnectedToVpnWithUntrustedNetwork(val networkInfo: NetworkInfo, val connectionTarget: ConnectionTarget): ConnectionStatus()
    data class ConnectedToVpnWithTrustedNetwork(val networkInfo: NetworkInfo, val connectionTarget: ConnectionTarget): ConnectionStatus()
    data class DisconnectedFromVpnWithTrustedNetwork(val networkInfo: NetworkInfo): ConnectionStatus()
    data class DisconnectedFromVpnWithUntrustedNetwork(val networkInfo: NetworkInfo): ConnectionStatus()
    /**
     * The field here is named connectedTarget rather than connectionTarget, so property reads and
     * named arguments differ from the network-aware cases.
     */
    data class ConnectedToVpn(val connectedTarget: ConnectionTarget): ConnectionStatus()
    object ConnectingToVpn: ConnectionStatus()
    data class DisconnectedFromVpn(val networkInfo: NetworkInfo): ConnectionStatus()
    object DisconnectedFromNetwork: ConnectionStatus()
}
