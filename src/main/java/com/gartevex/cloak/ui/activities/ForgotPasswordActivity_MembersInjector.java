/*
 * Fills ForgotPasswordActivity's four injected fields: operation creator, service bridge, event
 * bus and analytics tracker. create or the constructor stores one provider per field.
 * injectMembers then asks each provider for an instance and passes it to the matching static
 * setter, in declaration order. The setters write the activity's package-visible fields directly,
 * and each can also be called alone when only one dependency needs setting.
 */
package com.gartevex.cloak.ui.activities;

import com.gartevex.cloak.net.CloakOpsCreator;
import com.gartevex.cloak.net.CloakServiceBridge;
import com.gartevex.cloak.rx.CloakBus;
import com.gartevex.cloak.tracking.AnalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<CloakOpsCreator> mCloakOpsCreatorProvider;

  private final Provider<CloakServiceBridge> mCloakServiceBridgeProvider;

  private final Provider<CloakBus> cloakBusProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  public ForgotPasswordActivity_MembersInjector(
      Provider<CloakOpsCreator> mCloakOpsCreatorProvider,
      Provider<CloakServiceBridge> mCloakServiceBridgeProvider,
      Provider<CloakBus> cloakBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    this.mCloakOpsCreatorProvider = mCloakOpsCreatorProvider;
    this.mCloakServiceBridgeProvider = mCloakServiceBridgeProvider;
    this.cloakBusProvider = cloakBusProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<CloakOpsCreator> mCloakOpsCreatorProvider,
      Provider<CloakServiceBridge> mCloakServiceBridgeProvider,
      Provider<CloakBus> cloakBusProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider) {
    return new ForgotPasswordActivity_MembersInjector(
        mCloakOpsCreatorProvider,
        mCloakServiceBridgeProvider,
        cloakBusProvider,
        analyticsTrackerProvider
    );
  }

  /**
   * The activity reads these fields from onCreate onward: analyticsTracker at the end of onCreate,
   * cloakBus in onResume, and the bridge and creator when a reset is submitted. Injection must
   * therefore finish before those calls, which is why the activity requests it right after
   * super.onCreate.
   */
  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    injectMCloakOpsCreator(instance, mCloakOpsCreatorProvider.get());
    injectMCloakServiceBridge(instance, mCloakServiceBridgeProvider.get());
    injectCloakBus(instance, cloakBusProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
  }

  public static void injectMCloakOpsCreator(ForgotPasswordActivity instance,
      CloakOpsCreator mCloakOpsCreator) {
    instance.mCloakOpsCreator = mCloakOpsCreator;
  }

  public static void injectMCloakServiceBridge(ForgotPasswordActivity instance,
      CloakServiceBridge mCloakServiceBridge) {
    instance.mCloakServiceBridge = mCloakServiceBridge;
  }

  public static void injectCloakBus(ForgotPasswordActivity instance, CloakBus cloakBus) {
    instance.cloakBus = cloakBus;
  }

  public static void injectAnalyticsTracker(ForgotPasswordActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
