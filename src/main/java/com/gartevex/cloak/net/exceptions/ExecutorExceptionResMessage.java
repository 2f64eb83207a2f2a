/*
 * ExecutorException that also holds an int display message, set to -1 by the no-argument
 * constructor.
 */
package com.gartevex.cloak.net.exceptions;

public class ExecutorExceptionResMessage extends ExecutorException {
    private final int mDisplayMessage;

    public ExecutorExceptionResMessage() {
        super();
        mDisplayMessage = -1;
    }

    /**
     * The message and the display value are kept separately.
     */
    public ExecutorExceptionResMessage(String message, int displayMessage) {
        super(message);
        mDisplayMessage = displayMessage;
    }

    public int getDisplayMessage() {
        return mDisplayMessage;
    }
}
