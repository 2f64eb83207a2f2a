/*
 * Defines saving two completion flags, one for the wizards overall and one for the analytics
 * wizard, each as a Completable that signals only success or error.
 */
package com.gartevex.cloak.app.domain.repository

import com.gartevex.cloak.app.domain.failure.Failure

import io.reactivex.Completable

interface WizardSettingsRepository {

    /**
     * Saves whether the wizards are finished.
     */
    fun saveWizardsFinished(finished: Boolean): Completable

    fun saveAnalyticsWizardFinished(finished: Boolean): Completable

    /**
     * Each subclass pairs with one save method, so callers can tell which of the two flags failed
     * to persist.
     */
    sealed class WizardsSettingsRepositoryFailure(message: String = "") : Failure(message) {
        class UnableToSaveWizardsFinished :
            WizardsSettingsRepositoryFailure("Unable to save Wizards Finished")
        class UnableToSaveAnalyticsWizardFinished :
            WizardsSettingsRepositoryFailure("Unable to save Analytics Wizard Finished")
    }
}
