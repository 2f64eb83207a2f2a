/*
 * Dagger members injector that fills the package-visible bus and cloakApplication fields of an
 * existing NetDetectorBus. injectMembers calls each provider's get() on every injection, so
 * scoping decides whether instances are shared, and sets bus before cloakApplication. The static
 * inject methods let a component assign one field directly without an injector instance.
 */
package com.gartevex.cloak.net;

import com.gartevex.cloak.CloakApplication;
import com.gartevex.cloak.rx.CloakBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetDetectorBus_MembersInjector implements MembersInjector<NetDetectorBus> {
    private final Provider<CloakBus> busProvider;

    private final Provider<CloakApplication> cloakApplicationProvider;

    public NetDetectorBus_MembersInjector(Provider<CloakBus> busProvider, Provider<CloakApplication> cloakApplicationProvider) {
        this.busProvider = busProvider;
        this.cloakApplicationProvider = cloakApplicationProvider;
    }

    public static MembersInjector<NetDetectorBus> create(Provider<CloakBus> busProvider, Provider<CloakApplication> cloakApplicationProvider) {
        return new NetDetectorBus_MembersInjector(busProvider, cloakApplicationProvider);
    }

    @Override
    public void injectMembers(NetDetectorBus instance) {
        // Fields are assigned directly, so they must stay non-private and in this package.
        injectBus(instance, busProvider.get());
        injectCloakApplication(instance, cloakApplicationProvider.get());
    }

    public static void injectBus(NetDetectorBus instance, CloakBus bus) {
        instance.bus = bus;
    }

    public static void injectCloakApplication(NetDetectorBus instance, CloakApplication cloakApplication) {
        instance.cloakApplication = cloakApplication;
    }
}
