/*
 * Extends a base profile with two serializable flags, one for reconnecting on network change and
 * one for MTU override, and copies both into each clone.
 */
package com.cyvano.vpn.module.openvpn.api.profile

import g.a.a.e_2
import java.io.Serializable

class OpenVPNProfile(name: String) : e_2(name), Serializable
{

    var reconnectOnNetworkChange: Boolean = true
    var mtuOverride:Boolean = false

    @Throws(CloneNotSupportedException::class)
    override fun clone(): e_2 {
        val clone = super.clone() as OpenVPNProfile
        clone.reconnectOnNetworkChange = reconnectOnNetworkChange
        clone.mtuOverride = mtuOverride
        return clone
    }

}
