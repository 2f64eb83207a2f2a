/*
 * Reports a VPN being turned on or off under the caller's action name; changes the user did not
 * start are flagged non-interactive.
 */
package com.gartevex.cloak.tracking.events;

public class VpnEvent extends SimpleTrackingEvent {

    private String action;

    private boolean isUserEvent;

    private boolean isOn;

    public VpnEvent(boolean isUserEvent, boolean isOn, String actionName) {
        this.isOn = isOn;
        // A null name is replaced by an empty string, so getEventAction never returns null.
        this.action = actionName == null ? "" : actionName;
        this.isUserEvent = isUserEvent;
    }

    @Override
    public int getType() {
        return TYPE_VPN;
    }

    @Override
    public String getEventAction() {
        return action;
    }

    @Override
    public String getEventCategory() {
        return CATEGORY_VPN;
    }

    @Override
    public String getLabel() {
        return "";
    }

    @Override
    public String getValue() {
        return isOn ? "Turned on" : "Turned off";
    }

    @Override
    public boolean isNonInteractionEvent() {
        // Inverts isUserEvent: an automatic change returns true, which logFirebaseEvent stores as
        // "true" under the InteractiveEvent key.
        return !isUserEvent;
    }
}
