/*
 * Defines the data each event supplies to AnalyticsTracker, which reads every getter here when
 * choosing and building a Firebase event.
 */
package com.gartevex.cloak.tracking.events;

public abstract class SimpleTrackingEvent extends TrackingEvent {

    public abstract int getType();

    public abstract String getValue();

    public abstract String getEventAction();

    public abstract String getEventCategory();

    public abstract String getLabel();

    /**
     * Defaults to false; VpnEvent overrides it.
     */
    public boolean isNonInteractionEvent() {
        return false;
    }
}
