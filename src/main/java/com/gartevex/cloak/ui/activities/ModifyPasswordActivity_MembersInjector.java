/*
 * Copies instances from four providers into the activity's @Inject fields. The constructor and
 * create only store the providers. injectMembers fetches one instance from each provider and hands
 * it to the matching static inject method, which assigns the field directly. Those static methods
 * can also be used alone to set a single field.
 */
package com.gartevex.cloak.ui.activities;

import com.gartevex.cloak.net.CloakOpsCreator;
import com.gartevex.cloak.net.CloakServiceBridge;
import com.gartevex.cloak.rx.CloakBus;
import com.gartevex.cloak.tracking.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPasswordActivity_MembersInjector
    implements MembersInjector<ModifyPasswordActivity> {
  /**
   * Each provider feeds exactly one field of the activity.
   */
  private final Provider<CloakOpsCreator> cloakOpsCreatorProvider;

  private final Provider<CloakServiceBridge> cloakServiceBridgeProvider;

  private final Provider<CloakBus> cloakBusProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * No get call happens here, so no dependency is created until injectMembers.
   */
  public ModifyPasswordActivity_MembersInjector(
      Provider<CloakOpsCreator> cloakOpsCreatorProvider,
      Provider<CloakServiceBridge> cloakServiceBridgeProvider,
      Provider<CloakBus> cloakBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.cloakOpsCreatorProvider = cloakOpsCreatorProvider;
    this.cloakServiceBridgeProvider = cloakServiceBridgeProvider;
    this.cloakBusProvider = cloakBusProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Equivalent to calling the constructor with the same four providers.
   */
  public static MembersInjector<ModifyPasswordActivity> create(
      Provider<CloakOpsCreator> cloakOpsCreatorProvider,
      Provider<CloakServiceBridge> cloakServiceBridgeProvider,
      Provider<CloakBus> cloakBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ModifyPasswordActivity_MembersInjector(
        cloakOpsCreatorProvider,
        cloakServiceBridgeProvider,
        cloakBusProvider,
        analyticsTrackerProvider);
  }

  /**
   * Every call fetches new values from all four providers in field order, so a provider that
   * returns new objects gives each injection its own.
   */
  @Override
  public void injectMembers(ModifyPasswordActivity instance) {
    injectCloakOpsCreator(instance, cloakOpsCreatorProvider.get());
    injectCloakServiceBridge(instance, cloakServiceBridgeProvider.get());
    injectCloakBus(instance, cloakBusProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * This is a direct assignment, so the passed value replaces any earlier one, null included.
   */
  public static void injectCloakOpsCreator(
      ModifyPasswordActivity instance, CloakOpsCreator cloakOpsCreator) {
    instance.cloakOpsCreator = cloakOpsCreator;
  }

  public static void injectCloakServiceBridge(
      ModifyPasswordActivity instance, CloakServiceBridge cloakServiceBridge) {
    instance.cloakServiceBridge = cloakServiceBridge;
  }

  public static void injectCloakBus(ModifyPasswordActivity instance, CloakBus cloakBus) {
    instance.cloakBus = cloakBus;
  }

  public static void injectAnalyticsTracker(
      ModifyPasswordActivity instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
