/*
 * Carries a network name and integer network type as public mutable fields, with toString
 * rendering both values in one line.
 */
package com.gartevex.cloak.events;

public class ConnectivityEvent {

    public String networkName;
    public int networkType;

    public ConnectivityEvent(String networkName, int networkType) {
        this.networkName = networkName;
        this.networkType = networkType;
    }

    @Override
    public String toString() {
        return "ConnectivityEvent{" + "networkName='" + this.networkName + '\'' + ", networkType=" + this.networkType + '}';
    }
}
