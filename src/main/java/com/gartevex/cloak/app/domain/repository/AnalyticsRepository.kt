/*
 * Defines saving of the analytics-enabled flag as a Completable, together with a sealed failure
 * type whose one subclass reports that the save failed.
 */
package com.gartevex.cloak.app.domain.repository

import com.gartevex.cloak.app.domain.failure.Failure

import io.reactivex.Completable

interface AnalyticsRepository {

    fun saveAnalyticsEnabled(enabled: Boolean): Completable

    sealed class AnalyticsRepositoryFailure(message: String = "") : Failure(message) {
        class UnableToSaveAnalyticsEnable: AnalyticsRepositoryFailure("Unable to save Analytics Enable")
    }
}
