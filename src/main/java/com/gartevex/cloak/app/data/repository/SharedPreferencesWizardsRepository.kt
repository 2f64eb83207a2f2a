/*
 * Stores two separate completion flags in CloakPreferences, one for the general wizard and one for
 * the analytics wizard. Each flag is written only when its returned Completable is subscribed.
 */
package com.gartevex.cloak.app.data.repository

import com.gartevex.cloak.app.domain.repository.WizardSettingsRepository
import com.gartevex.cloak.util.CloakPreferences
import io.reactivex.Completable

class SharedPreferencesWizardsRepository(
    private val cloakPreferences: CloakPreferences
) : WizardSettingsRepository {

    /**
     * Unlike the analytics repository, errors from these writes reach the caller without being
     * mapped to another type.
     */
    override fun saveWizardsFinished(hasFinished: Boolean): Completable {
        return Completable.fromAction {
            cloakPreferences.saveHasFinishedWizard(hasFinished)
        }
    }

    override fun saveAnalyticsWizardFinished(hasFinished: Boolean): Completable {
        return Completable.fromAction {
            cloakPreferences.saveHasFinishedAnalyticsWizard(hasFinished)
        }
    }
}
