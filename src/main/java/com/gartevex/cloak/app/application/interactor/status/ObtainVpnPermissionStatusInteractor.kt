/*
 * Reads whether VPN permission was accepted and turns that boolean into a permission status value.
 */
package com.gartevex.cloak.app.application.interactor.status

import com.gartevex.cloak.app.domain.gateway.VpnPermissionsGateway
import com.gartevex.cloak.app.domain.value.VpnPermissionStatus

import io.reactivex.Single

class ObtainVpnPermissionStatusInteractor(
    val vpnPermissionsGateway: VpnPermissionsGateway
) : ObtainVpnPermissionStatusContract.Interactor {
    override fun execute(): Single<VpnPermissionStatus> =
        vpnPermissionsGateway.isVpnPermissionAccepted().flatMap {
            when (it) {
                // True maps to Granted and false maps to Denied. Errors from the gateway pass
                // through unchanged.
                true -> Single.just(VpnPermissionStatus.Granted)
                else -> Single.just(VpnPermissionStatus.Denied)
            }
        }
}
