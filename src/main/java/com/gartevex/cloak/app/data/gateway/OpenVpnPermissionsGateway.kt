/*
 * Reports whether the user has already granted VPN consent by calling VpnService.prepare on each
 * subscription. A null intent gives true, and an IllegalStateException from prepare is logged and
 * gives false.
 */
package com.gartevex.cloak.app.data.gateway

import android.content.Context
import android.net.VpnService
import com.gartevex.cloak.app.domain.gateway.VpnPermissionsGateway
import io.reactivex.Single
import timber.log.Timber

class OpenVpnPermissionsGateway(val context: Context) : VpnPermissionsGateway {

    override fun isVpnPermissionAccepted() = Single.fromCallable {
        try {
            // No prepare intent means the permission was already granted
            val intent = VpnService.prepare(context)
            intent == null
        } catch (e: IllegalStateException) {
            Timber.w("VPN permission not accepted, can't start the VPN connection")
            false
        }
    }

}
