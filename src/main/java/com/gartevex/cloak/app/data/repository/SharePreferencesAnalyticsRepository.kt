/*
 * Saves the analytics opt-in flag through CloakPreferences, deferred until the returned
 * Completable is subscribed.
 */
package com.gartevex.cloak.app.data.repository

import com.gartevex.cloak.app.domain.repository.AnalyticsRepository
import com.gartevex.cloak.app.domain.repository.AnalyticsRepository.AnalyticsRepositoryFailure
import com.gartevex.cloak.util.CloakPreferences
import io.reactivex.Completable

class SharePreferencesAnalyticsRepository(
    private val cloakPreferences: CloakPreferences
) : AnalyticsRepository {

    override fun saveAnalyticsEnabled(enable: Boolean): Completable {
        return Completable.fromAction {
            cloakPreferences.saveHasAnalyticsEnabled(enable)
        }.onErrorResumeNext {
            Completable.error(AnalyticsRepositoryFailure.UnableToSaveAnalyticsEnable())
        }
    }
}
