/*
 * Reports the user's choice after an account expires as a login-type event in the account_status
 * category. AnalyticsTracker forwards it to Firebase with the chosen action's string as the Value
 * entry.
 */
package com.gartevex.cloak.tracking.events;

public class AccountExpiredEvent extends SimpleTrackingEvent {

    private static final String ACTION = "account_expired";

    private SelectedAction selectedAction;

    public AccountExpiredEvent(SelectedAction selectedAction) {
        this.selectedAction = selectedAction;
    }

    @Override
    public int getType() {
        return TYPE_LOGIN;
    }

    @Override
    public String getValue() {
        // Returns the enum's stored string, such as action_retry, not the constant's name; a null
        // selectedAction throws here, and trackEvent catches and logs it.
        return selectedAction.toString;
    }

    @Override
    public String getEventAction() {
        return ACTION;
    }

    @Override
    public String getEventCategory() {
        return CATEGORY_ACCOUNT_STATUS;
    }

    @Override
    public String getLabel() {
        return null;
    }

    public enum SelectedAction {
        ActionCanceled("action_canceled"),
        ActionRetry("action_retry");

        String toString;

        SelectedAction(String toString) {
            this.toString = toString;
        }
    }
}
