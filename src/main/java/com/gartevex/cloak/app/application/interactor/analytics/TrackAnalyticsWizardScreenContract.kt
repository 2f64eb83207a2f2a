/*
 * Declares a single Completable action that tracks the analytics wizard screen.
 */
package com.gartevex.cloak.app.application.interactor.analytics

import io.reactivex.Completable

interface TrackAnalyticsWizardScreenContract {
    interface Interactor {
        fun execute(): Completable
    }
}
