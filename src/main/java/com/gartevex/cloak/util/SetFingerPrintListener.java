/*
 * Callback that delivers a fingerprint result or requests PIN entry.
 */
package com.gartevex.cloak.util;

public interface SetFingerPrintListener {
    void sendResultToActivity(boolean resultBoolean);

    void openPinPasscode();
}
