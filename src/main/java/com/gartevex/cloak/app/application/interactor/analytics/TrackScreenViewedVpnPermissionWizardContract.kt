/*
 * Declares the tracking action for the VPN permission wizard screen and the failure its
 * implementation emits in place of gateway errors.
 */
package com.gartevex.cloak.app.application.interactor.analytics

import com.gartevex.cloak.app.domain.failure.Failure
import io.reactivex.Completable

interface TrackScreenViewedVpnPermissionWizardContract {
    interface Interactor {
        fun execute(): Completable
    }

    class TrackScreenViewedVpnPermissionWizardFailure :
        Failure("Unable to track vpn permission wizard screen")
}
