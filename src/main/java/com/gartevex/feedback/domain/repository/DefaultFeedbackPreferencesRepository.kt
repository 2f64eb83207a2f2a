/*
 * Keeps the rating prompt's launch counter and never-show-again flag in SharedPreferences, under
 * keys formed by appending fixed suffixes to the given prefix. Each call returns a lazy Single or
 * Completable that touches preferences only when subscribed. Reads fall back to 0 and false when
 * nothing is stored.
 */
package com.gartevex.feedback.domain.repository

import android.content.SharedPreferences
import io.reactivex.Completable
import io.reactivex.Single

class DefaultFeedbackPreferencesRepository (private val sharedPreferences: SharedPreferences, propertyKeyPrefix: String): FeedbackPreferencesRepository {

    private val appStartCountKey = "$propertyKeyPrefix.appStartCountKey"
    private val neverShowAgainKey = "$propertyKeyPrefix.neverShowAgainKey"

    override fun getCurrentAppStartedCount(): Single<Int> {
        return Single.create { emitter ->
            emitter.onSuccess(sharedPreferences.getInt(appStartCountKey, 0))
        }
    }

    override fun getNeverShowAgain(): Single<Boolean> {
        return Single.create{ emitter ->
            emitter.onSuccess(sharedPreferences.getBoolean(neverShowAgainKey, false))
        }
    }

    override fun setNeverShowAgain(neverShowAgain: Boolean): Completable {
        return Completable.create {emitter ->
            sharedPreferences.edit()
                .putBoolean(neverShowAgainKey, neverShowAgain)
                .apply()
            // apply() updates memory at once and disk in the background, so later reads already
            // see the value.
            emitter.onComplete()
        }
    }

    override fun updateAppStartedCount(count: Int): Completable {
        return Completable.create {emitter ->
            sharedPreferences.edit()
                .putInt(appStartCountKey, count)
                .apply()
            emitter.onComplete()
        }
    }
}
