/*
 * Declares a single Completable action that tracks the trusted network wizard screen.
 */
package com.gartevex.cloak.app.application.interactor.analytics

import io.reactivex.Completable

interface TrackScreenViewedTrustedNetworkWizardContract {
    interface Interactor {
        fun execute(): Completable
    }
}
