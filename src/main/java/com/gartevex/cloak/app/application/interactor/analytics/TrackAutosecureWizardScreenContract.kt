/*
 * Declares the parameterless call that records one autosecure wizard screen view.
 */
package com.gartevex.cloak.app.application.interactor.analytics

import io.reactivex.Completable

interface TrackAutosecureWizardScreenContract {

    interface Interactor {
        fun execute(): Completable
    }
}
