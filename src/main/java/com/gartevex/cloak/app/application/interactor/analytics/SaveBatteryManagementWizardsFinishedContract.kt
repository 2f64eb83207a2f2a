/*
 * Declares the single parameterless operation that marks the settings wizards as finished.
 */
package com.gartevex.cloak.app.application.interactor.analytics

import io.reactivex.Completable

interface SaveBatteryManagementWizardsFinishedContract {

    interface Interactor {
        fun execute(): Completable
    }
}
