/*
 * Copies six collaborators into a SupportViewModel's fields: the network operation factory, the
 * service bridge, the server API, the event bus, the preferences and the database queries. Each
 * provider is held when the injector is built and read only when injectMembers runs, which hands
 * every value to a static setter that assigns one field directly.
 */
package com.gartevex.cloak.mvvm.viewmodels;

import com.gartevex.cloak.database.Queries;
import com.gartevex.cloak.net.CloakOpsCreator;
import com.gartevex.cloak.net.CloakServerApi;
import com.gartevex.cloak.net.CloakServiceBridge;
import com.gartevex.cloak.rx.CloakBus;
import com.gartevex.cloak.util.CloakPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportViewModel_MembersInjector implements MembersInjector<SupportViewModel> {
  /**
   * One provider per injected field; none is called at construction, so building the injector
   * never creates any collaborator.
   */
  private final Provider<CloakOpsCreator> mCloakOpsCreatorProvider;

  private final Provider<CloakServiceBridge> mCloakServiceBridgeProvider;

  private final Provider<CloakServerApi> mCloakApiProvider;

  private final Provider<CloakBus> mCloakBusProvider;

  private final Provider<CloakPreferences> mCloakPreferencesProvider;

  private final Provider<Queries> mQueriesProvider;

  public SupportViewModel_MembersInjector(
      Provider<CloakOpsCreator> mCloakOpsCreatorProvider,
      Provider<CloakServiceBridge> mCloakServiceBridgeProvider,
      Provider<CloakServerApi> mCloakApiProvider,
      Provider<CloakBus> mCloakBusProvider,
      Provider<CloakPreferences> mCloakPreferencesProvider,
      Provider<Queries> mQueriesProvider) {
    this.mCloakOpsCreatorProvider = mCloakOpsCreatorProvider;
    this.mCloakServiceBridgeProvider = mCloakServiceBridgeProvider;
    this.mCloakApiProvider = mCloakApiProvider;
    this.mCloakBusProvider = mCloakBusProvider;
    this.mCloakPreferencesProvider = mCloakPreferencesProvider;
    this.mQueriesProvider = mQueriesProvider;
  }

  /**
   * Only forwards to the constructor; the argument order must match it, because all six parameters
   * are providers of distinct types and a swap would not compile.
   */
  public static MembersInjector<SupportViewModel> create(
      Provider<CloakOpsCreator> mCloakOpsCreatorProvider,
      Provider<CloakServiceBridge> mCloakServiceBridgeProvider,
      Provider<CloakServerApi> mCloakApiProvider,
      Provider<CloakBus> mCloakBusProvider,
      Provider<CloakPreferences> mCloakPreferencesProvider,
      Provider<Queries> mQueriesProvider) {
    return new SupportViewModel_MembersInjector(
        mCloakOpsCreatorProvider,
        mCloakServiceBridgeProvider,
        mCloakApiProvider,
        mCloakBusProvider,
        mCloakPreferencesProvider,
        mQueriesProvider);
  }

  /**
   * Calls get() on every provider again at each injection, then assigns the fields in a fixed
   * order; if one get() throws, the fields after it in this order stay unset.
   */
  @Override
  public void injectMembers(SupportViewModel instance) {
    injectMCloakOpsCreator(instance, mCloakOpsCreatorProvider.get());
    injectMCloakServiceBridge(instance, mCloakServiceBridgeProvider.get());
    injectMCloakApi(instance, mCloakApiProvider.get());
    injectMCloakBus(instance, mCloakBusProvider.get());
    injectMCloakPreferences(instance, mCloakPreferencesProvider.get());
    injectMQueries(instance, mQueriesProvider.get());
  }

  /**
   * Each static setter writes one field with no checks, so code that already holds a value can set
   * that single field without an injector; the field must stay visible to this package for the
   * assignment to compile.
   */
  public static void injectMCloakOpsCreator(
      SupportViewModel instance, CloakOpsCreator mCloakOpsCreator) {
    instance.mCloakOpsCreator = mCloakOpsCreator;
  }

  public static void injectMCloakServiceBridge(
      SupportViewModel instance, CloakServiceBridge mCloakServiceBridge) {
    instance.mCloakServiceBridge = mCloakServiceBridge;
  }

  public static void injectMCloakApi(SupportViewModel instance, CloakServerApi mCloakApi) {
    instance.mCloakApi = mCloakApi;
  }

  public static void injectMCloakBus(SupportViewModel instance, CloakBus mCloakBus) {
    instance.mCloakBus = mCloakBus;
  }

  public static void injectMCloakPreferences(
      SupportViewModel instance, CloakPreferences mCloakPreferences) {
    instance.mCloakPreferences = mCloakPreferences;
  }

  public static void injectMQueries(SupportViewModel instance, Queries mQueries) {
    instance.mQueries = mQueries;
  }
}
