/*
 * Abstract base for server-operation executors. It declares execute and the email error codes that
 * subclasses' error handlers compare against.
 */
package com.gartevex.cloak.net.executors;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class Executor {
    static final String CODE_REQUIRED = "required";
    static final String CODE_INVALID = "invalid";
    static final String CODE_EXISTS = "exists";
    static final String CODE_FRAUD = "fraud";

    public abstract void execute();

    @Retention(RetentionPolicy.SOURCE)
    private @interface ErrorCode {
    }
}
