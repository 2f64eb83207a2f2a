/*
 * Supplies FingerPrintViewModel's FingerPrintHandler field. injectMembers pulls one instance from
 * the Provider and passes it to a static setter that assigns the package-visible field, which the
 * view model's constructor reads in its readiness check right after injection.
 */
package com.gartevex.cloak.mvvm.viewmodels;

import com.gartevex.cloak.util.FingerPrintHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FingerPrintViewModel_MembersInjector implements MembersInjector<FingerPrintViewModel> {
    private final Provider<FingerPrintHandler> fingerPrintHandlerProvider;

    public FingerPrintViewModel_MembersInjector(Provider<FingerPrintHandler> fingerPrintHandlerProvider) {
        this.fingerPrintHandlerProvider = fingerPrintHandlerProvider;
    }

    public static MembersInjector<FingerPrintViewModel> create(Provider<FingerPrintHandler> fingerPrintHandlerProvider) {
        return new FingerPrintViewModel_MembersInjector(fingerPrintHandlerProvider);
    }

    @Override
    public void injectMembers(FingerPrintViewModel instance) {
        injectFingerPrintHandler(instance, fingerPrintHandlerProvider.get());
    }

    /**
     * Static, so the field can be assigned without building an injector instance.
     */
    public static void injectFingerPrintHandler(FingerPrintViewModel instance, FingerPrintHandler fingerPrintHandler) {
        instance.fingerPrintHandler = fingerPrintHandler;
    }
}
