package com.gartevex.cloak.util;

/**
 * Runtime exception signalling that OpenVPN could not load the inline certificate.
 */
public class ErrorOnCertException extends RuntimeException {
    @Override
    public String getLocalizedMessage() {
        return getMessage();
    }

    @Override
    public String getMessage() {
        // Always returns this fixed text, whatever the exception was constructed with.
        return "FATAL error from OpenVPN: Cannot load inline certificate file";
    }
}
