package com.gartevex.cloak.util;

/**
 * Being thrown by the app at the moment when a user reports just to get the system details at that moment.
 */
public class SupportRequestException extends RuntimeException {
    /**
     * The message is fixed, and the localized message returns that same text.
     */
    @Override
    public String getLocalizedMessage() {
        return getMessage();
    }

    @Override
    public String getMessage() {
        return "This is an expected exception used only for keeping system details at the moment " +
            "when users report a support incident.";
    }
}
