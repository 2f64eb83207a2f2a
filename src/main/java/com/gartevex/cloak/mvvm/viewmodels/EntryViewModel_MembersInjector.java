/*
 * Fills EntryViewModel's injected IntentCreator field. create wraps a Provider, and injectMembers
 * asks that Provider for an instance on each call and hands it to the static setter, which writes
 * the package-visible field directly.
 */
package com.gartevex.cloak.mvvm.viewmodels;

import com.gartevex.cloak.util.IntentCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntryViewModel_MembersInjector implements MembersInjector<EntryViewModel> {
    private final Provider<IntentCreator> intentCreatorProvider;

    public EntryViewModel_MembersInjector(Provider<IntentCreator> intentCreatorProvider) {
        this.intentCreatorProvider = intentCreatorProvider;
    }

    public static MembersInjector<EntryViewModel> create(Provider<IntentCreator> intentCreatorProvider) {
        return new EntryViewModel_MembersInjector(intentCreatorProvider);
    }

    @Override
    public void injectMembers(EntryViewModel instance) {
        // A fresh get() runs for each injection, so whether instances are shared depends on the
        // provider's scope.
        injectIntentCreator(instance, intentCreatorProvider.get());
    }

    public static void injectIntentCreator(EntryViewModel instance, IntentCreator intentCreator) {
        instance.intentCreator = intentCreator;
    }
}
