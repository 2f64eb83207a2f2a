/*
 * Declares the call that records whether VPN permission was granted, plus the failure it reports
 * when recording fails.
 */
package com.gartevex.cloak.app.application.interactor.analytics

import com.gartevex.cloak.app.domain.failure.Failure
import io.reactivex.Completable

interface TrackGrantVpnPermissionContract {

    interface Interactor {
        fun execute(isVpnPermissionGranted: Boolean): Completable
    }

    class TrackGrantVpnPermissionFailure
        : Failure("Unable to track grant vpn permission")
}
