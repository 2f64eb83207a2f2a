/*
 * ExecutorException that also holds a String display message, set to "" by the no-argument
 * constructor.
 */
package com.gartevex.cloak.net.exceptions;

public class ExecutorExceptionStringMessage extends ExecutorException {
    private final String mDisplayMessage;

    public ExecutorExceptionStringMessage() {
        super();
        mDisplayMessage = "";
    }

    /**
     * The message and the display text are kept separately.
     */
    public ExecutorExceptionStringMessage(String message, String displayMessage) {
        super(message);
        mDisplayMessage = displayMessage;
    }

    public String getDisplayMessage() {
        return mDisplayMessage;
    }
}
