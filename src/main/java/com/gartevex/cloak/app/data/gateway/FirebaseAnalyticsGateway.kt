/*
 * Sends app tracking events to Firebase Analytics and switches Firebase collection on or off, each
 * as a lazy Completable that does its work only when subscribed. Typed events go from
 * trackActionEvent through a per-type handler into logFirebaseTrackingEvent, which builds the
 * parameter Bundle and logs it under the event's category. Type codes with no branch are dropped
 * without logging. Enable and disable errors come back as domain failures, typed tracking errors
 * are only logged, and the name-only overload passes its errors through unchanged.
 */
package com.gartevex.cloak.app.data.gateway

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.gartevex.cloak.app.domain.gateway.AnalyticsGateway
import com.gartevex.cloak.tracking.events.SimpleTrackingEvent
import io.reactivex.Completable
import timber.log.Timber

/**
 * Firebase analytics implementation for [AnalyticsGateway].
 */
class FirebaseAnalyticsGateway(private val firebaseAnalytics: FirebaseAnalytics) : AnalyticsGateway {
    override fun enableAnalytics(): Completable {
        // Any error from the Firebase call is replaced by EnableAnalyticsFailure, so callers see
        // only the domain failure and not the original throwable.
        return Completable.fromAction { firebaseAnalytics.setAnalyticsCollectionEnabled(true) }
            .onErrorResumeNext {
                Completable.error(AnalyticsGateway.AnalyticsFailure.EnableAnalyticsFailure())
            }
    }

    override fun disableAnalytics(): Completable {
        // Uses the same error mapping as enableAnalytics, with DisableAnalyticsFailure.
        return Completable.fromAction { firebaseAnalytics.setAnalyticsCollectionEnabled(false) }
            .onErrorResumeNext {
                Completable.error(AnalyticsGateway.AnalyticsFailure.DisableAnalyticsFailure())
            }
    }

    override fun trackActionEvent(trackingEvent: SimpleTrackingEvent): Completable {
        return Completable.fromAction {
            // Dispatch on the TrackingEvent type code
            when (trackingEvent.type) {
                0 -> logTrackingEventUiActionType(trackingEvent)
                1 -> logTrackingEventLoginType(trackingEvent)
                2 -> logTrackingEventSignUpType(trackingEvent)
                5 -> logTrackingEventVpnType(trackingEvent)
                6 -> logTrackingEventFeatureType(trackingEvent)
                7 -> logTrackingEventReviewType(trackingEvent)
                // A code with no branch matches nothing here, so the Completable still completes
                // but logs nothing.
                4 -> logTrackingEventTypeSetup(trackingEvent)
            }
        }.onErrorResumeNext { throwable ->
            Timber.e(throwable, "Analytics error")
            // Errors are logged and swallowed, so a failed analytics call never fails the caller's
            // chain.
            Completable.complete()
        }
    }

    /**
     * Logs a bare event named actionName with an empty Bundle; unlike the typed overload, errors
     * are not caught and reach the subscriber.
     */
    override fun trackActionEvent(actionName: String): Completable {
        return Completable.fromAction {
            firebaseAnalytics.logEvent(actionName, Bundle())
        }
    }

    private fun logTrackingEventVpnType(trackingEvent: SimpleTrackingEvent) {
        logFirebaseTrackingEvent(trackingEvent)
    }

    private fun logTrackingEventTypeSetup(trackingEvent: SimpleTrackingEvent) {
        logFirebaseTrackingEvent(trackingEvent)
    }

    private fun logTrackingEventUiActionType(trackingEvent: SimpleTrackingEvent) {
        logFirebaseTrackingEvent(trackingEvent)
    }

    private fun logTrackingEventSignUpType(trackingEvent: SimpleTrackingEvent) {
        // Skips the event when value is null; String.toBoolean never returns null, so any non-null
        // value is logged whether or not it reads "true".
        trackingEvent.value?.toBoolean()?.let {
            logFirebaseTrackingEvent(trackingEvent)
        }
    }

    private fun logTrackingEventLoginType(trackingEvent: SimpleTrackingEvent) {
        // Uses the same null-value filter as sign-up events.
        trackingEvent.value?.toBoolean()?.let {
            logFirebaseTrackingEvent(trackingEvent)
        }
    }

    private fun logTrackingEventFeatureType(trackingEvent: SimpleTrackingEvent) {
        logFirebaseTrackingEvent(trackingEvent)
    }

    private fun logTrackingEventReviewType(trackingEvent: SimpleTrackingEvent) {
        logFirebaseTrackingEvent(trackingEvent)
    }

    private fun logFirebaseTrackingEvent(trackingEvent: SimpleTrackingEvent) {
        val params = Bundle()
        // Value is only sent together with a non-blank action, even when value itself is set.
        if (!trackingEvent.eventAction.isNullOrBlank()) {
            params.putString(ACTION, trackingEvent.eventAction)
            params.putString(VALUE, trackingEvent.value)
        }
        if (!trackingEvent.label.isNullOrBlank()) {
            params.putString(LABEL, trackingEvent.label)
        }
        if (!trackingEvent.eventCategory.isNullOrBlank()) {
            params.putString(CATEGORY, trackingEvent.eventCategory)
        }
        // Always added, holding the isNonInteractionEvent flag as "true" or "false".
        params.putString(INTERACTIVE_EVENT, trackingEvent.isNonInteractionEvent.toString())
        // The category doubles as the Firebase event name: action "tap", value "1", label "",
        // category "vpn" and flag false give Action=tap, Value=1, Category=vpn and
        // InteractiveEvent=false under event "vpn", with Label left out because it is blank.
        firebaseAnalytics.logEvent(trackingEvent.eventCategory, params)
    }

}

// Firebase analytics bundle keys
private const val LABEL = "Label"
private const val ACTION = "Action"
private const val VALUE = "Value"
private const val CATEGORY = "Category"
private const val INTERACTIVE_EVENT = "InteractiveEvent"
