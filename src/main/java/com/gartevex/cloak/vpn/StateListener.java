package com.gartevex.cloak.vpn;

/**
 * Receives state changes as plain strings.
 */
public interface StateListener {

    /**
     * Called with the state to change to.
     *
     * @param stateMsg the new state
     */
    void changeToState(String stateMsg);

}
