/*
 * Declares the call that applies the stored autosecure setting at app start.
 */
package com.gartevex.cloak.app.application.interactor.autosecure

import io.reactivex.Completable

interface ManageAutosecureOnAppStartContract {

    interface Interactor {
        fun execute(): Completable
    }
}
