/*
 * Declares the use case that records opening the battery management settings.
 */
package com.gartevex.cloak.app.application.interactor.wizard

import io.reactivex.Completable

interface TrackBatteryManagementOpenSettingsContract {
    interface Interactor {
        fun execute(): Completable
    }
}
