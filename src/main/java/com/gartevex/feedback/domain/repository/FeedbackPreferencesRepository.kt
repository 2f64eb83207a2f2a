/*
 * Reactive access to the stored start count and never-show-again flag: reads as Single, writes as
 * Completable.
 */
package com.gartevex.feedback.domain.repository

import io.reactivex.Completable
import io.reactivex.Single

interface FeedbackPreferencesRepository {
    fun getCurrentAppStartedCount(): Single<Int>
    fun getNeverShowAgain(): Single<Boolean>
    fun setNeverShowAgain(neverShowAgain: Boolean): Completable
    fun updateAppStartedCount(count: Int): Completable
}
