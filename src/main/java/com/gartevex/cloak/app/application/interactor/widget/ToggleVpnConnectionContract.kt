/*
 * Defines the contract for toggling the VPN connection and the failure used when no user is logged
 * in.
 */
package com.gartevex.cloak.app.application.interactor.widget

import com.gartevex.cloak.app.domain.failure.Failure
import io.reactivex.Completable

interface ToggleVpnConnectionContract {
    interface Interactor {
        fun execute(): Completable
    }

    class UserNotLoggedInFailure : Failure()
}
