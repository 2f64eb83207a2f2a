/*
 * Implements Dagger's MembersInjector for TransporterFragment. It holds one Provider per @Inject
 * field, and injectMembers asks each provider for a value and writes it straight into the
 * fragment. The static inject methods assign the package-private fields directly, which is why
 * they live in the fragment's package. Fields are set in a fixed order (bus, queries, intent
 * creator, then preferences), with no dependency between them.
 */
package com.gartevex.cloak.ui.fragments;

import com.gartevex.cloak.database.Queries;
import com.gartevex.cloak.rx.CloakBus;
import com.gartevex.cloak.util.CloakPreferences;
import com.gartevex.cloak.util.IntentCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link TransporterFragment}.
 */
public final class TransporterFragment_MembersInjector implements MembersInjector<TransporterFragment>{
  /**
   * Providers are stored rather than their values, so each injectMembers call gets whatever
   * instance the provider hands out at that moment.
   */
  private final Provider<CloakBus> cloakBusProvider;

  private final Provider<Queries> queriesProvider;

  private final Provider<IntentCreator> intentCreatorProvider;

  private final Provider<CloakPreferences> cloakPreferencesProvider;

  public TransporterFragment_MembersInjector(Provider<CloakBus> cloakBusProvider, Provider<Queries> queriesProvider, Provider<IntentCreator> intentCreatorProvider, Provider<CloakPreferences> cloakPreferencesProvider) {  
    this.cloakBusProvider = cloakBusProvider;
    this.queriesProvider = queriesProvider;
    this.intentCreatorProvider = intentCreatorProvider;
    this.cloakPreferencesProvider = cloakPreferencesProvider;
  }

  public static MembersInjector<TransporterFragment> create(Provider<CloakBus> cloakBusProvider, Provider<Queries> queriesProvider, Provider<IntentCreator> intentCreatorProvider, Provider<CloakPreferences> cloakPreferencesProvider) {  
      return new TransporterFragment_MembersInjector(cloakBusProvider, queriesProvider, intentCreatorProvider, cloakPreferencesProvider);
  }

  /**
   * Every call overwrites all four fields, whatever they held before.
   */
  @Override
  public void injectMembers(TransporterFragment instance) {  
    injectCloakBus(instance, cloakBusProvider.get());
    injectQueries(instance, queriesProvider.get());
    injectIntentCreator(instance, intentCreatorProvider.get());
    injectCloakPreferences(instance, cloakPreferencesProvider.get());
  }

  /**
   * Each static setter writes one field and can be called alone to set just that dependency.
   */
  public static void injectCloakBus(TransporterFragment instance, CloakBus cloakBus) {  
    instance.cloakBus = cloakBus;
  }

  public static void injectQueries(TransporterFragment instance, Queries queries) {  
    instance.queries = queries;
  }

  public static void injectIntentCreator(TransporterFragment instance, IntentCreator intentCreator) {  
    instance.intentCreator = intentCreator;
  }

  public static void injectCloakPreferences(TransporterFragment instance, CloakPreferences cloakPreferences) {  
    instance.cloakPreferences = cloakPreferences;
  }
}
