/*
 * Injector for ExternalAlreTiaOutputLocator. It takes a WhiteListReader from
 * mSecondDependencyProvider and stores it in whiteListOutputRepo, then takes a WhiteListWriter
 * from mFirstDependencyProvider and stores it in whiteListInput.
 */
package com.vallazo.alretia.implementation.output;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills two fields on ExternalAlreTiaOutputLocator, each from its own provider.
 */
public final class TunnelMembersInjector implements MembersInjector<ExternalAlreTiaOutputLocator> {

    private final Provider<WhiteListReader> mSecondDependencyProvider;
    private final Provider<WhiteListWriter> mFirstDependencyProvider;

    public TunnelMembersInjector(Provider<WhiteListReader> mSecondDependencyProvider,
                                 Provider<WhiteListWriter> mFirstDependencyProvider) {
        this.mSecondDependencyProvider = mSecondDependencyProvider;
        this.mFirstDependencyProvider = mFirstDependencyProvider;
    }

    @Override
    public void injectMembers(ExternalAlreTiaOutputLocator instance) {
        // The reader is set before the writer. Each provider's get() runs once per call, and if
        // the first get() throws, neither field is written.
        injectSecondDependency(instance, mSecondDependencyProvider.get());
        injectFirstDependency(instance, mFirstDependencyProvider.get());
    }

    public static void injectSecondDependency(ExternalAlreTiaOutputLocator instance, WhiteListReader secondDependency) {
        instance.whiteListOutputRepo = secondDependency;
    }

    public static void injectFirstDependency(ExternalAlreTiaOutputLocator instance, WhiteListWriter firstDependency) {
        instance.whiteListInput = firstDependency;
    }
}
