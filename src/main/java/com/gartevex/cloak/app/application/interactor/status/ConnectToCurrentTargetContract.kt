/*
 * Declares the contract for connecting to the currently selected connection target.
 */
package com.gartevex.cloak.app.application.interactor.status

import io.reactivex.Completable

interface ConnectToCurrentTargetContract {

    interface Interactor {
        fun execute(): Completable
    }
}
