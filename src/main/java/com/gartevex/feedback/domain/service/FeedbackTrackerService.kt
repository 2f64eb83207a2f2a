/*
 * Counts app starts, sets or clears the opt-out, and says whether the rating dialog is due.
 */
package com.gartevex.feedback.domain.service

import io.reactivex.Completable
import io.reactivex.Single

interface FeedbackTrackerService  {
    fun neverShowAgain(): Completable
    fun registerAppStart(): Completable
    fun resetAppStartCount(): Completable
    fun resetNeverShowAgain(): Completable
    fun shouldShowRateDialog(): Single<Boolean>
}
