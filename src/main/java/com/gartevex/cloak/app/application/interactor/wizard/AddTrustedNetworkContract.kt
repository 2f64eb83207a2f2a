/*
 * Defines the contract for saving a trusted network by name. The outcome is reported as a Status
 * value, which separates a local save failure from a cloud save failure.
 */
package com.gartevex.cloak.app.application.interactor.wizard

import io.reactivex.Single

interface AddTrustedNetworkContract {

    interface Interactor {
        fun execute(networkName: String): Single<Status>
    }

    sealed class Status {
        object Success : Status()
        object CloudSaveTrustedNetworkFailure : Status()
        object LocalSaveTrustedNetworkFailure : Status()
    }
}
