/*
 * Unchecked exception whose getMessage returns its own stored field, so the no-argument form gives
 * "" instead of null.
 */
package com.gartevex.cloak.net.exceptions;

public class ExecutorException extends RuntimeException {
    final private String mMessage;

    public ExecutorException() {
        super();
        mMessage = "";
    }

    public ExecutorException(String message) {
        super(message);
        mMessage = message;
    }

    @Override
    public String getMessage() {
        return mMessage;
    }
}
