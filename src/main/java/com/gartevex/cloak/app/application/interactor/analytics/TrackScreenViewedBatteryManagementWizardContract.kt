/*
 * Declares a single Completable action that tracks the battery management wizard screen.
 */
package com.gartevex.cloak.app.application.interactor.analytics

import io.reactivex.Completable

interface TrackScreenViewedBatteryManagementWizardContract {
    interface Interactor {
        fun execute(): Completable
    }
}
