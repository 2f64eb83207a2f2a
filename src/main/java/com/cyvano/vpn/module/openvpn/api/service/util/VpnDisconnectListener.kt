/*
 * Defines the callback through which a network handler asks its owner to disconnect, with a
 * reason, or to restart.
 */
package com.cyvano.vpn.module.openvpn.api.service.util

interface VpnDisconnectListener
{
    fun onDisconnectRequested(reason: DisconnectReason)
    fun onRestartRequested()

    enum class DisconnectReason
    {
        UserRequest,
        DifferentNetwork
    }
}
