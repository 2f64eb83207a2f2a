/*
 * Implements Dagger's MembersInjector for DialogTargetConnection by copying one instance from each
 * of four providers into the fragment's package-visible @Inject fields. The constructor and create
 * only store the providers, and nothing is fetched until injectMembers runs. That method asks each
 * provider once per call and assigns queries, cloakBus, intentCreator and cloakPreferences in that
 * order. Each static inject method sets a single field and can be used on its own.
 */
package com.gartevex.cloak.ui.dialogs;

import com.gartevex.cloak.database.Queries;
import com.gartevex.cloak.rx.CloakBus;
import com.gartevex.cloak.util.CloakPreferences;
import com.gartevex.cloak.util.IntentCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DialogTargetConnection_MembersInjector implements MembersInjector<DialogTargetConnection> {
  private final Provider<Queries> queriesProvider;

  private final Provider<CloakBus> cloakBusProvider;

  private final Provider<IntentCreator> intentCreatorProvider;

  private final Provider<CloakPreferences> cloakPreferencesProvider;

  /**
   * The providers are held, not resolved, so building the injector does no work.
   */
  public DialogTargetConnection_MembersInjector(Provider<Queries> queriesProvider,
      Provider<CloakBus> cloakBusProvider, Provider<IntentCreator> intentCreatorProvider,
      Provider<CloakPreferences> cloakPreferencesProvider) {
    this.queriesProvider = queriesProvider;
    this.cloakBusProvider = cloakBusProvider;
    this.intentCreatorProvider = intentCreatorProvider;
    this.cloakPreferencesProvider = cloakPreferencesProvider;
  }

  public static MembersInjector<DialogTargetConnection> create(Provider<Queries> queriesProvider,
      Provider<CloakBus> cloakBusProvider, Provider<IntentCreator> intentCreatorProvider,
      Provider<CloakPreferences> cloakPreferencesProvider) {
    return new DialogTargetConnection_MembersInjector(queriesProvider, cloakBusProvider, intentCreatorProvider, cloakPreferencesProvider);
  }

  @Override
  public void injectMembers(DialogTargetConnection instance) {
    // get() is called on every injection, so whether the fragment receives a shared or a fresh
    // object depends on each provider's scope, not on this class.
    injectQueries(instance, queriesProvider.get());
    injectCloakBus(instance, cloakBusProvider.get());
    injectIntentCreator(instance, intentCreatorProvider.get());
    injectCloakPreferences(instance, cloakPreferencesProvider.get());
  }

  public static void injectQueries(DialogTargetConnection instance, Queries queries) {
    instance.queries = queries;
  }

  public static void injectCloakBus(DialogTargetConnection instance, CloakBus cloakBus) {
    instance.cloakBus = cloakBus;
  }

  public static void injectIntentCreator(DialogTargetConnection instance,
      IntentCreator intentCreator) {
    instance.intentCreator = intentCreator;
  }

  public static void injectCloakPreferences(DialogTargetConnection instance,
      CloakPreferences cloakPreferences) {
    instance.cloakPreferences = cloakPreferences;
  }
}
