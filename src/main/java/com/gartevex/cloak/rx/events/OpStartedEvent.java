/*
 * Event object carrying a single int operation id, fixed at construction.
 */
package com.gartevex.cloak.rx.events;

public class OpStartedEvent {

    private final int mOpId;

    public OpStartedEvent(int opId) {
        mOpId = opId;
    }

    public int getOpId() {
        return mOpId;
    }
}
