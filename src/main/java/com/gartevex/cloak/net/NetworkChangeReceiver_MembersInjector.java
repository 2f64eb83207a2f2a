/*
 * Dagger members injector that sets the netDetectorBus field of a NetworkChangeReceiver from its
 * provider. The receiver calls the component's inject from onReceive, which lands here, so the
 * field is only filled once a broadcast has arrived.
 */
package com.gartevex.cloak.net;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkChangeReceiver_MembersInjector implements MembersInjector<NetworkChangeReceiver> {
    private final Provider<NetDetectorBus> netDetectorBusProvider;

    public NetworkChangeReceiver_MembersInjector(Provider<NetDetectorBus> netDetectorBusProvider) {
        this.netDetectorBusProvider = netDetectorBusProvider;
    }

    public static MembersInjector<NetworkChangeReceiver> create(Provider<NetDetectorBus> netDetectorBusProvider) {
        return new NetworkChangeReceiver_MembersInjector(netDetectorBusProvider);
    }

    @Override
    public void injectMembers(NetworkChangeReceiver instance) {
        injectNetDetectorBus(instance, netDetectorBusProvider.get());
    }

    public static void injectNetDetectorBus(NetworkChangeReceiver instance, NetDetectorBus netDetectorBus) {
        instance.netDetectorBus = netDetectorBus;
    }
}
