/*
 * Fills the activity's four @Inject fields. The constructor only keeps the four providers. Each
 * injectMembers call asks every provider for an instance and writes it straight into the matching
 * field. The static inject methods do the same write for a single field and can be called on their
 * own.
 */
package com.gartevex.cloak.ui.activities;

import com.gartevex.cloak.net.CloakOpsCreator;
import com.gartevex.cloak.net.CloakServiceBridge;
import com.gartevex.cloak.rx.CloakBus;
import com.gartevex.cloak.tracking.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyEmailActivity_MembersInjector
    implements MembersInjector<ModifyEmailActivity> {
  /**
   * There is one provider per injected field of the activity.
   */
  private final Provider<CloakOpsCreator> mCloakOpsCreatorProvider;

  private final Provider<CloakServiceBridge> mCloakServiceBridgeProvider;

  private final Provider<CloakBus> mCloakBusProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * The providers are stored without calling get, so nothing is created before injectMembers runs.
   */
  public ModifyEmailActivity_MembersInjector(
      Provider<CloakOpsCreator> mCloakOpsCreatorProvider,
      Provider<CloakServiceBridge> mCloakServiceBridgeProvider,
      Provider<CloakBus> mCloakBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.mCloakOpsCreatorProvider = mCloakOpsCreatorProvider;
    this.mCloakServiceBridgeProvider = mCloakServiceBridgeProvider;
    this.mCloakBusProvider = mCloakBusProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  /**
   * Gives the same result as calling the constructor with the same providers.
   */
  public static MembersInjector<ModifyEmailActivity> create(
      Provider<CloakOpsCreator> mCloakOpsCreatorProvider,
      Provider<CloakServiceBridge> mCloakServiceBridgeProvider,
      Provider<CloakBus> mCloakBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ModifyEmailActivity_MembersInjector(
        mCloakOpsCreatorProvider,
        mCloakServiceBridgeProvider,
        mCloakBusProvider,
        analyticsTrackerProvider);
  }

  /**
   * get is called once per provider on each injection, in field order, so a provider that returns
   * new objects gives each activity fresh ones.
   */
  @Override
  public void injectMembers(ModifyEmailActivity instance) {
    injectMCloakOpsCreator(instance, mCloakOpsCreatorProvider.get());
    injectMCloakServiceBridge(instance, mCloakServiceBridgeProvider.get());
    injectMCloakBus(instance, mCloakBusProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  /**
   * This is a plain field assignment: whatever value is passed, including null, replaces the
   * field.
   */
  public static void injectMCloakOpsCreator(
      ModifyEmailActivity instance, CloakOpsCreator mCloakOpsCreator) {
    instance.mCloakOpsCreator = mCloakOpsCreator;
  }

  public static void injectMCloakServiceBridge(
      ModifyEmailActivity instance, CloakServiceBridge mCloakServiceBridge) {
    instance.mCloakServiceBridge = mCloakServiceBridge;
  }

  public static void injectMCloakBus(ModifyEmailActivity instance, CloakBus mCloakBus) {
    instance.mCloakBus = mCloakBus;
  }

  public static void injectAnalyticsTracker(
      ModifyEmailActivity instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
