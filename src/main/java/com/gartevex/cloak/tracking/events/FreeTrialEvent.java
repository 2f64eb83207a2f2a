/*
 * Reports a free-trial attempt as a sign-up-type event in the free_trial category, with "true" or
 * "false" as the value for success.
 */
package com.gartevex.cloak.tracking.events;

public class FreeTrialEvent extends SimpleTrackingEvent {

    private static final String ACTION = "free_trial";

    private boolean isSuccessful;

    public FreeTrialEvent(boolean isSuccessful) {
        this.isSuccessful = isSuccessful;
    }

    @Override
    public int getType() {
        return TYPE_SIGN_UP;
    }

    @Override
    public String getValue() {
        return String.valueOf(isSuccessful);
    }

    @Override
    public String getEventAction() {
        return ACTION;
    }

    @Override
    public String getEventCategory() {
        // logFirebaseEvent also uses this as the Firebase event name.
        return CATEGORY_FREE_TRIAL;
    }

    @Override
    public String getLabel() {
        return null;
    }
}
