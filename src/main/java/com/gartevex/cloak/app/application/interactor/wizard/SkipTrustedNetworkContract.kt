/*
 * Declares the use case for skipping the trusted network step and its two statuses.
 */
package com.gartevex.cloak.app.application.interactor.wizard

import io.reactivex.Single

interface SkipTrustedNetworkContract {

    interface Interactor {
        fun execute(): Single<Status>
    }

    sealed class Status {
        object Success : Status()
        object LocalSaveWizardsFinishedFailure : Status()
    }
}
