package com.gartevex.cloak.app.application.interactor.analytics

import com.gartevex.cloak.app.domain.failure.Failure
import i.a.b_2

/**
 * Contract for tracking whether the user granted or denied the VPN permission.
 */
interface TrackGrantVpnPermissionContract {

    interface Interactor {
        fun execute(isVpnPermissionGranted: Boolean): b_2
    }

    class TrackGrantVpnPermissionFailure
        : Failure("Unable to track grant vpn permission")
}
