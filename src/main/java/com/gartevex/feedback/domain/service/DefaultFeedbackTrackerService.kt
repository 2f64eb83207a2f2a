/*
 * Decides when to offer the rating dialog by combining the stored start count with the
 * never-show-again flag, and updates both through the repository. Each method returns a lazy
 * source, so nothing is read or written until the caller subscribes.
 */
package com.gartevex.feedback.domain.service

import com.gartevex.feedback.domain.repository.FeedbackPreferencesRepository
import com.gartevex.feedback.extensions.zipPair
import io.reactivex.Completable
import io.reactivex.Single

class DefaultFeedbackTrackerService(
    private val preferencesRepository: FeedbackPreferencesRepository,
    private val appStartCountTrigger: Int
): FeedbackTrackerService {

    override fun neverShowAgain(): Completable {
        return preferencesRepository.setNeverShowAgain(true)
    }

    override fun registerAppStart(): Completable {
        // Reads the count, then writes it plus one: a stored 4 becomes 5.
        return preferencesRepository
            .getCurrentAppStartedCount()
            .flatMapCompletable {
                preferencesRepository.updateAppStartedCount(it + 1)
            }
    }

    override fun resetAppStartCount(): Completable {
        return preferencesRepository.updateAppStartedCount(0)
    }

    override fun resetNeverShowAgain(): Completable {
        return preferencesRepository.setNeverShowAgain(false)
    }

    override fun shouldShowRateDialog(): Single<Boolean> {
        return preferencesRepository
            .getCurrentAppStartedCount()
            .zipPair(preferencesRepository.getNeverShowAgain())
            .map {
                val currentAppStartCount = it.first
                val neverShowAgain = it.second
                // With a trigger of 5, a count of 5 and the flag unset gives true; a count of 4 or
                // a set flag gives false.
                currentAppStartCount >= appStartCountTrigger && !neverShowAgain
            }
    }

}
