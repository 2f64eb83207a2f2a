/*
 * Maps the VPN permission outcome to one of two fixed action names and sends that name to the
 * analytics gateway. Any gateway error is swapped for TrackGrantVpnPermissionFailure, so callers
 * see a single failure type but lose the original cause.
 */
package com.gartevex.cloak.app.application.interactor.analytics

import com.gartevex.cloak.app.domain.gateway.AnalyticsGateway
import io.reactivex.Completable

private const val GRANT_VPN_PERMISSION_ACTION: String = "setup_vpn_permission_granted"

private const val DENIED_VPN_PERMISSION_ACTION: String = "setup_vpn_permission_denied"

class TrackGrantVpnPermissionInteractor constructor(
    private val analyticsGateway: AnalyticsGateway
) : TrackGrantVpnPermissionContract.Interactor {

    override fun execute(isVpnPermissionGranted: Boolean): Completable {
        val vpnPermissionEvent = if (isVpnPermissionGranted) {
            GRANT_VPN_PERMISSION_ACTION
        } else {
            DENIED_VPN_PERMISSION_ACTION
        }
        return analyticsGateway.trackActionEvent(vpnPermissionEvent)
            .onErrorResumeNext {
                Completable.error(TrackGrantVpnPermissionContract.TrackGrantVpnPermissionFailure())
            }
    }
}
