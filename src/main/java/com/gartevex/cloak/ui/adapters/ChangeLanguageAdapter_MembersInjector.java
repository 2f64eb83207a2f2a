/*
 * Fills the two @Inject fields of a ChangeLanguageAdapter for Dagger. injectMembers asks each
 * Provider for an instance at call time and hands it to the matching static setter, which assigns
 * the package-visible field. The static setters can also be called directly to set a single field.
 */
package com.gartevex.cloak.ui.adapters;

import com.gartevex.cloak.util.CloakPreferences;
import com.gartevex.cloak.util.IntentCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeLanguageAdapter_MembersInjector implements MembersInjector<ChangeLanguageAdapter> {
    private final Provider<CloakPreferences> cloakPreferencesProvider;
    private final Provider<IntentCreator> intentCreatorProvider;

    public ChangeLanguageAdapter_MembersInjector(Provider<CloakPreferences> cloakPreferencesProvider, Provider<IntentCreator> intentCreatorProvider) {
        this.cloakPreferencesProvider = cloakPreferencesProvider;
        this.intentCreatorProvider = intentCreatorProvider;
    }

    public static MembersInjector<ChangeLanguageAdapter> create(Provider<CloakPreferences> cloakPreferencesProvider, Provider<IntentCreator> intentCreatorProvider) {
        return new ChangeLanguageAdapter_MembersInjector(cloakPreferencesProvider, intentCreatorProvider);
    }

    @Override
    public void injectMembers(ChangeLanguageAdapter instance) {
        // Preferences are set before the intent creator; the adapter's constructor reads
        // cloakPreferences right after injection.
        injectCloakPreferences(instance, cloakPreferencesProvider.get());
        injectIntentCreator(instance, intentCreatorProvider.get());
    }

    public static void injectCloakPreferences(ChangeLanguageAdapter instance, CloakPreferences cloakPreferences) {
        instance.cloakPreferences = cloakPreferences;
    }

    public static void injectIntentCreator(ChangeLanguageAdapter instance, IntentCreator intentCreator) {
        instance.intentCreator = intentCreator;
    }
}
