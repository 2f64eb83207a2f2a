/*
 * Analytics contract where tracking an event (by raw name or by SimpleTrackingEvent) and enabling
 * or disabling collection each return a Completable. Enable and disable failures sit under the
 * sealed AnalyticsFailure, so they can end those Completables with onError.
 */
package com.gartevex.cloak.app.domain.gateway

import com.gartevex.cloak.app.domain.failure.EMPTY_FAILURE_MESSAGE
import com.gartevex.cloak.app.domain.failure.Failure
import com.gartevex.cloak.tracking.events.SimpleTrackingEvent
import io.reactivex.Completable

interface AnalyticsGateway {

    fun trackActionEvent(event: String): Completable
    fun trackActionEvent(event: SimpleTrackingEvent): Completable

    fun enableAnalytics(): Completable

    fun disableAnalytics(): Completable

    /**
     * Failures contained by the analytics module that will have the
     * `AnalyticsFailure` as the ancestral Failure class.
     */
    sealed class AnalyticsFailure(message: String = EMPTY_FAILURE_MESSAGE) : Failure(message) {

        /**
         * Because the parent is sealed, a when over AnalyticsFailure can cover these two
         * subclasses exhaustively.
         */
        class EnableAnalyticsFailure : AnalyticsFailure("Unable to enable analytics")
        class DisableAnalyticsFailure : AnalyticsFailure("Unable to disable analytics")
    }
}
