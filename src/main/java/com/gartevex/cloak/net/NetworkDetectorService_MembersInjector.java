/*
 * Dagger members injector that fills the netDetectorBus and cloakPreferences fields of an existing
 * NetworkDetectorService, in that order, from the two providers. Each injectMembers call asks the
 * providers afresh, and the static inject methods let the component assign a single field without
 * building this injector.
 */
package com.gartevex.cloak.net;

import com.gartevex.cloak.util.CloakPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkDetectorService_MembersInjector implements MembersInjector<NetworkDetectorService> {
    private final Provider<NetDetectorBus> netDetectorBusProvider;

    private final Provider<CloakPreferences> cloakPreferencesProvider;

    public NetworkDetectorService_MembersInjector(Provider<NetDetectorBus> netDetectorBusProvider, Provider<CloakPreferences> cloakPreferencesProvider) {
        this.netDetectorBusProvider = netDetectorBusProvider;
        this.cloakPreferencesProvider = cloakPreferencesProvider;
    }

    public static MembersInjector<NetworkDetectorService> create(Provider<NetDetectorBus> netDetectorBusProvider, Provider<CloakPreferences> cloakPreferencesProvider) {
        return new NetworkDetectorService_MembersInjector(netDetectorBusProvider, cloakPreferencesProvider);
    }

    @Override
    public void injectMembers(NetworkDetectorService instance) {
        // Direct field writes require both fields to stay non-private and in this package.
        injectNetDetectorBus(instance, netDetectorBusProvider.get());
        injectCloakPreferences(instance, cloakPreferencesProvider.get());
    }

    public static void injectNetDetectorBus(NetworkDetectorService instance, NetDetectorBus netDetectorBus) {
        instance.netDetectorBus = netDetectorBus;
    }

    public static void injectCloakPreferences(NetworkDetectorService instance, CloakPreferences cloakPreferences) {
        instance.cloakPreferences = cloakPreferences;
    }
}
