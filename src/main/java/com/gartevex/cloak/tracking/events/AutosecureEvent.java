/*
 * Records the on or off result of the autosecure setup step as a setup-type event under set_up,
 * labelled autosecure_wizard.
 */
package com.gartevex.cloak.tracking.events;

public class AutosecureEvent extends SimpleTrackingEvent {

    private static final String LABEL = "autosecure_wizard";

    private boolean isEnabled;

    public AutosecureEvent(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    @Override
    public int getType() {
        return TYPE_SETUP;
    }

    @Override
    public String getValue() {
        // String.valueOf turns the flag into "true" or "false", which becomes the Value entry.
        return String.valueOf(isEnabled);
    }

    @Override
    public String getEventAction() {
        return null;
    }

    @Override
    public String getEventCategory() {
        return CATEGORY_SET_UP;
    }

    @Override
    public String getLabel() {
        return LABEL;
    }
}
