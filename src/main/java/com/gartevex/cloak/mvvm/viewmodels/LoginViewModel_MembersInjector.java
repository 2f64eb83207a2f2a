/*
 * Assigns LoginViewModel's five injected fields from Providers. injectMembers calls the static
 * setters in a fixed order, each taking a fresh get() from its Provider and writing the
 * package-visible field. Every field must be set before initSubscriptions or onAccept runs, since
 * those use the bus, service bridge, ops creator and tracker.
 */
package com.gartevex.cloak.mvvm.viewmodels;

import com.gartevex.cloak.net.CloakOpsCreator;
import com.gartevex.cloak.net.CloakServiceBridge;
import com.gartevex.cloak.rx.CloakBus;
import com.gartevex.cloak.tracking.AnalyticsTracker;
import com.gartevex.cloak.util.IntentCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
    private final Provider<CloakOpsCreator> mCloakOpsCreatorProvider;
    private final Provider<CloakServiceBridge> mCloakServiceBridgeProvider;
    private final Provider<CloakBus> mCloakBusProvider;
    private final Provider<IntentCreator> intentCreatorProvider;
    private final Provider<AnalyticsTracker> analyticsTrackerProvider;

    /**
     * Each Provider is stored, not resolved, so no dependency is obtained until injectMembers
     * runs.
     */
    public LoginViewModel_MembersInjector(Provider<CloakOpsCreator> mCloakOpsCreatorProvider,
            Provider<CloakServiceBridge> mCloakServiceBridgeProvider, Provider<CloakBus> mCloakBusProvider,
            Provider<IntentCreator> intentCreatorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.mCloakOpsCreatorProvider = mCloakOpsCreatorProvider;
        this.mCloakServiceBridgeProvider = mCloakServiceBridgeProvider;
        this.mCloakBusProvider = mCloakBusProvider;
        this.intentCreatorProvider = intentCreatorProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    /**
     * Static factory equivalent to the constructor that returns the instance typed as a
     * MembersInjector.
     */
    public static MembersInjector<LoginViewModel> create(Provider<CloakOpsCreator> mCloakOpsCreatorProvider,
            Provider<CloakServiceBridge> mCloakServiceBridgeProvider, Provider<CloakBus> mCloakBusProvider,
            Provider<IntentCreator> intentCreatorProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new LoginViewModel_MembersInjector(mCloakOpsCreatorProvider, mCloakServiceBridgeProvider,
                mCloakBusProvider, intentCreatorProvider, analyticsTrackerProvider);
    }

    @Override
    public void injectMembers(LoginViewModel instance) {
        // The setters are independent assignments, so the order matters only if some provider's
        // get() has side effects.
        injectMCloakOpsCreator(instance, mCloakOpsCreatorProvider.get());
        injectMCloakServiceBridge(instance, mCloakServiceBridgeProvider.get());
        injectMCloakBus(instance, mCloakBusProvider.get());
        injectIntentCreator(instance, intentCreatorProvider.get());
        injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    }

    /**
     * Static, so a field can be assigned without building an injector or any Provider.
     */
    public static void injectMCloakOpsCreator(LoginViewModel instance, CloakOpsCreator mCloakOpsCreator) {
        instance.mCloakOpsCreator = mCloakOpsCreator;
    }

    public static void injectMCloakServiceBridge(LoginViewModel instance, CloakServiceBridge mCloakServiceBridge) {
        instance.mCloakServiceBridge = mCloakServiceBridge;
    }

    public static void injectMCloakBus(LoginViewModel instance, CloakBus mCloakBus) {
        instance.mCloakBus = mCloakBus;
    }

    public static void injectIntentCreator(LoginViewModel instance, IntentCreator intentCreator) {
        instance.intentCreator = intentCreator;
    }

    public static void injectAnalyticsTracker(LoginViewModel instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }
}
