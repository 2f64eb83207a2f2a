/*
 * Assigns the six @Inject fields of AccountSettingsActivity from the providers it holds. The
 * constructor and create only store the providers. injectMembers then calls get() on each provider
 * per injected activity and hands the value to the matching static setter, which writes the
 * package-private field directly. Whether get() returns a shared or a fresh object depends on the
 * provider passed in.
 */
package com.gartevex.cloak.ui.activities;

import com.gartevex.cloak.net.CloakOpsCreator;
import com.gartevex.cloak.net.CloakServiceBridge;
import com.gartevex.cloak.rx.CloakBus;
import com.gartevex.cloak.tracking.AnalyticsTracker;
import com.gartevex.cloak.util.CloakPreferences;
import com.gartevex.cloak.util.IntentCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSettingsActivity_MembersInjector
    implements MembersInjector<AccountSettingsActivity> {
  private final Provider<CloakOpsCreator> mCloakOpsCreatorProvider;

  private final Provider<CloakServiceBridge> mCloakServiceBridgeProvider;

  private final Provider<CloakBus> mCloakBusProvider;

  private final Provider<IntentCreator> mIntentCreatorProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<CloakPreferences> mCloakPreferencesProvider;

  /**
   * Providers are only stored; nothing is fetched until injectMembers runs.
   */
  public AccountSettingsActivity_MembersInjector(
      Provider<CloakOpsCreator> mCloakOpsCreatorProvider,
      Provider<CloakServiceBridge> mCloakServiceBridgeProvider,
      Provider<CloakBus> mCloakBusProvider,
      Provider<IntentCreator> mIntentCreatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CloakPreferences> mCloakPreferencesProvider) {
    this.mCloakOpsCreatorProvider = mCloakOpsCreatorProvider;
    this.mCloakServiceBridgeProvider = mCloakServiceBridgeProvider;
    this.mCloakBusProvider = mCloakBusProvider;
    this.mIntentCreatorProvider = mIntentCreatorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.mCloakPreferencesProvider = mCloakPreferencesProvider;
  }

  /**
   * Does the same as the constructor, offered as a static factory returning the MembersInjector
   * interface.
   */
  public static MembersInjector<AccountSettingsActivity> create(
      Provider<CloakOpsCreator> mCloakOpsCreatorProvider,
      Provider<CloakServiceBridge> mCloakServiceBridgeProvider,
      Provider<CloakBus> mCloakBusProvider,
      Provider<IntentCreator> mIntentCreatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CloakPreferences> mCloakPreferencesProvider) {
    return new AccountSettingsActivity_MembersInjector(
        mCloakOpsCreatorProvider,
        mCloakServiceBridgeProvider,
        mCloakBusProvider,
        mIntentCreatorProvider,
        analyticsTrackerProvider,
        mCloakPreferencesProvider);
  }

  /**
   * The setters run in declaration order with one provider lookup each. If a get() throws, the
   * later fields stay unset. For example, a throwing bus provider leaves mCloakOpsCreator and
   * mCloakServiceBridge assigned, but mCloakBus, mIntentCreator, analyticsTracker and
   * mCloakPreferences null.
   */
  @Override
  public void injectMembers(AccountSettingsActivity instance) {
    injectMCloakOpsCreator(instance, mCloakOpsCreatorProvider.get());
    injectMCloakServiceBridge(instance, mCloakServiceBridgeProvider.get());
    injectMCloakBus(instance, mCloakBusProvider.get());
    injectMIntentCreator(instance, mIntentCreatorProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectMCloakPreferences(instance, mCloakPreferencesProvider.get());
  }

  /**
   * Each static setter writes one field with no null check, so a null value is stored as is; no
   * injector instance is needed to call it.
   */
  public static void injectMCloakOpsCreator(
      AccountSettingsActivity instance, CloakOpsCreator mCloakOpsCreator) {
    instance.mCloakOpsCreator = mCloakOpsCreator;
  }

  public static void injectMCloakServiceBridge(
      AccountSettingsActivity instance, CloakServiceBridge mCloakServiceBridge) {
    instance.mCloakServiceBridge = mCloakServiceBridge;
  }

  public static void injectMCloakBus(AccountSettingsActivity instance, CloakBus mCloakBus) {
    instance.mCloakBus = mCloakBus;
  }

  public static void injectMIntentCreator(
      AccountSettingsActivity instance, IntentCreator mIntentCreator) {
    instance.mIntentCreator = mIntentCreator;
  }

  public static void injectAnalyticsTracker(
      AccountSettingsActivity instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectMCloakPreferences(
      AccountSettingsActivity instance, CloakPreferences mCloakPreferences) {
    instance.mCloakPreferences = mCloakPreferences;
  }
}
