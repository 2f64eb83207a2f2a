/*
 * Supplies a new NetDetectorBus, with the method marked @Singleton for scoping.
 */
package com.gartevex.cloak.dagger;

import com.gartevex.cloak.net.NetDetectorBus;

import javax.inject.Singleton;

public class NetDetectorModule {


    @Singleton
    public NetDetectorBus provideNetDetectorBus() {
        return new NetDetectorBus();
    }

}
