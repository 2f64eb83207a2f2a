/*
 * Event object that carries one OpResult, fixed at construction.
 */
package com.gartevex.cloak.rx.events;

public class OpCompleteEvent {

    private final OpResult mOpResult;

    public OpCompleteEvent(OpResult OpResult) {
        mOpResult = OpResult;
    }

    public OpResult getOpResult() {
        return mOpResult;
    }

}
