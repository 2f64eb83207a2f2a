/*
 * Fills the five @Inject fields of FreeTrialActivity from Dagger providers. The providers are
 * stored once at construction. Each injectMembers call asks every provider for a value and hands
 * it to the matching static inject method, which writes the field directly, so those fields must
 * stay visible to this package. Whether get() returns a shared or a fresh instance is up to each
 * provider.
 */
package com.gartevex.cloak.ui.activities;

import com.gartevex.cloak.net.CloakOpsCreator;
import com.gartevex.cloak.net.CloakServiceBridge;
import com.gartevex.cloak.rx.CloakBus;
import com.gartevex.cloak.tracking.AnalyticsTracker;
import com.gartevex.cloak.util.IntentCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FreeTrialActivity_MembersInjector implements MembersInjector<FreeTrialActivity> {
  private final Provider<CloakOpsCreator> cloakOpsCreatorProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<CloakServiceBridge> cloakServiceBridgeProvider;

  private final Provider<IntentCreator> intentCreatorProvider;

  private final Provider<CloakBus> cloakBusProvider;

  /**
   * Keeps the providers without calling them; nothing is resolved until injectMembers runs.
   */
  public FreeTrialActivity_MembersInjector(
      Provider<CloakOpsCreator> cloakOpsCreatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CloakServiceBridge> cloakServiceBridgeProvider,
      Provider<IntentCreator> intentCreatorProvider,
      Provider<CloakBus> cloakBusProvider) {
    this.cloakOpsCreatorProvider = cloakOpsCreatorProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.cloakServiceBridgeProvider = cloakServiceBridgeProvider;
    this.intentCreatorProvider = intentCreatorProvider;
    this.cloakBusProvider = cloakBusProvider;
  }

  /**
   * Takes the providers in the same order as the constructor and only forwards them.
   */
  public static MembersInjector<FreeTrialActivity> create(
      Provider<CloakOpsCreator> cloakOpsCreatorProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<CloakServiceBridge> cloakServiceBridgeProvider,
      Provider<IntentCreator> intentCreatorProvider,
      Provider<CloakBus> cloakBusProvider) {
    return new FreeTrialActivity_MembersInjector(
        cloakOpsCreatorProvider,
        analyticsTrackerProvider,
        cloakServiceBridgeProvider,
        intentCreatorProvider,
        cloakBusProvider);
  }

  /**
   * Each static inject method sets one field and nothing else, so a single dependency can be
   * assigned without calling injectMembers.
   */
  public static void injectAnalyticsTracker(FreeTrialActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectCloakBus(FreeTrialActivity instance, CloakBus cloakBus) {
    instance.cloakBus = cloakBus;
  }

  public static void injectCloakOpsCreator(FreeTrialActivity instance,
      CloakOpsCreator cloakOpsCreator) {
    instance.cloakOpsCreator = cloakOpsCreator;
  }

  public static void injectCloakServiceBridge(FreeTrialActivity instance,
      CloakServiceBridge cloakServiceBridge) {
    instance.cloakServiceBridge = cloakServiceBridge;
  }

  public static void injectIntentCreator(FreeTrialActivity instance, IntentCreator intentCreator) {
    instance.intentCreator = intentCreator;
  }

  /**
   * Only these five fields are set; operationId, the view model and the view state are untouched.
   * Calling this again reassigns all five with new get() results.
   */
  @Override
  public void injectMembers(FreeTrialActivity instance) {
    injectCloakOpsCreator(instance, cloakOpsCreatorProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectCloakServiceBridge(instance, cloakServiceBridgeProvider.get());
    injectIntentCreator(instance, intentCreatorProvider.get());
    injectCloakBus(instance, cloakBusProvider.get());
  }
}
