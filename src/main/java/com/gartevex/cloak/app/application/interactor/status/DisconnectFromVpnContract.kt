/*
 * Declares the disconnect contract and the failure type reported when disconnecting does not
 * succeed.
 */
package com.gartevex.cloak.app.application.interactor.status

import com.gartevex.cloak.app.domain.failure.Failure

import io.reactivex.Completable

interface DisconnectFromVpnContract {

    interface Interactor {
        fun execute(): Completable
    }
    /**
     * The reason is embedded after a fixed prefix to form the failure message.
     */
    class CouldNotDisconnectFailure(reason: String) :
        Failure("Unable to disconnect: $reason")
}
