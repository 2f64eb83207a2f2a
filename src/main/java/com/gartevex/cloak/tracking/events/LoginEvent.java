/*
 * Reports a login attempt's outcome as a login-type event in the login category; the value is the
 * success flag written as "true" or "false".
 */
package com.gartevex.cloak.tracking.events;

public class LoginEvent extends SimpleTrackingEvent {

    private static final String ACTION = "login";

    private boolean isSuccessful;

    public LoginEvent(boolean isSuccessful) {
        this.isSuccessful = isSuccessful;
    }

    @Override
    public int getType() {
        return TYPE_LOGIN;
    }

    @Override
    public String getValue() {
        return String.valueOf(isSuccessful);
    }

    /**
     * Returns the raw flag that getValue renders as a string.
     */
    public boolean isSuccessful() {
        return isSuccessful;
    }

    @Override
    public String getEventAction() {
        return ACTION;
    }

    @Override
    public String getEventCategory() {
        return CATEGORY_LOGIN;
    }

    @Override
    public String getLabel() {
        return null;
    }
}
