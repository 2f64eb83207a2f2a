package com.gartevex.cloak.tracking;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.gartevex.cloak.tracking.events.SimpleTrackingEvent;
import com.gartevex.cloak.tracking.events.TrackingEvent;
import com.gartevex.cloak.util.StringUtils;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * An Extension of the {@link AbstractAnalyticsTracker} which logs events to Firebase Analytics.
 */
public class AnalyticsTracker extends AbstractAnalyticsTracker {

    private static final String ACTION = "Action";
    private static final String VALUE = "Value";
    private static final String LABEL = "Label";
    private static final String CATEGORY = "Category";
    private static final String INTERACTIVE_EVENT = "InteractiveEvent";

    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Constructor of an analytics tracker.
     *
     * @param context context of the application
     */
    @Inject
    public AnalyticsTracker(Context context) {
        super(context);
        // Obtained once per tracker and reused for every event.
        firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    /**
     * Builds one bundle per event. Action, value, label and category are added only when
     * non-empty, so a missing field produces no key at all rather than an empty string.
     */
    private void logFirebaseEvent(SimpleTrackingEvent event) {
        Bundle firebaseBundle = new Bundle();

        if (!StringUtils.isEmptyOrNull(event.getEventAction())) {
            firebaseBundle.putString(ACTION, event.getEventAction());
        }

        if (!StringUtils.isEmptyOrNull(event.getValue())) {
            firebaseBundle.putString(VALUE, event.getValue());
        }

        if (!StringUtils.isEmptyOrNull(event.getLabel())) {
            firebaseBundle.putString(LABEL, event.getLabel());
        }

        if (!StringUtils.isEmptyOrNull(event.getEventCategory())) {
            firebaseBundle.putString(CATEGORY, event.getEventCategory());
        }

        // Always present. It carries isNonInteractionEvent, so "true" marks an event the user did
        // not start, e.g. a VpnEvent built with isUserEvent false.
        firebaseBundle.putString(INTERACTIVE_EVENT,
                String.valueOf(event.isNonInteractionEvent()));
        firebaseAnalytics.logEvent(event.getEventCategory(), firebaseBundle);
    }

    /**
     * Track an event based on picking the correct event type and tracking it with Firebase backend
     *
     * @param event set of data at which this analytics can use for tracking events.
     */
    public void trackEvent(SimpleTrackingEvent event) {
        // Any exception is caught below, including the one from a null event, so tracking never
        // throws into the caller.
        try {
            switch (event.getType()) {
                case TrackingEvent.TYPE_LOGIN:
                case TrackingEvent.TYPE_SIGN_UP:
                case TrackingEvent.TYPE_REVIEW:
                case TrackingEvent.TYPE_FEATURE:
                case TrackingEvent.TYPE_SETUP:
                case TrackingEvent.TYPE_VPN:
                case TrackingEvent.TYPE_UI_ACTION:
                    logFirebaseEvent(event);
                    break;
                // Types not listed, such as TYPE_CONTENT_VIEW, are dropped without logging.
                default:
            }
        } catch (Exception e) {
            Timber.e(e, "Analytics error");
        }
    }
}
