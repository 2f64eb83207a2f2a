/*
 * A Dagger MembersInjector for OpenVPNService. It holds one Provider per dependency type and, on
 * injectMembers, asks each provider for an instance and assigns it to the matching service field
 * through a static per-field method. The fields are package-private, which is why this class sits
 * in the same package. One CloakBus provider feeds both bus and mCloakBus.
 */
package com.gartevex.cloak.vpn;

import com.gartevex.cloak.app.domain.gateway.VpnConnectionGateway;
import com.gartevex.cloak.app.domain.service.connection.ConnectionService;
import com.gartevex.cloak.database.Queries;
import com.gartevex.cloak.net.CloakOpsCreator;
import com.gartevex.cloak.net.CloakServerApi;
import com.gartevex.cloak.net.CloakServiceBridge;
import com.gartevex.cloak.net.NetDetectorBus;
import com.gartevex.cloak.net.executors.TargetsUpdaterExecutor;
import com.gartevex.cloak.rx.CloakBus;
import com.gartevex.cloak.tracking.AnalyticsTracker;
import com.gartevex.cloak.util.CloakPreferences;
import com.gartevex.cloak.util.IntentCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenVPNService_MembersInjector implements MembersInjector<OpenVPNService> {
  private final Provider<NetDetectorBus> netDetectorBusProvider;

  /**
   * Shared by bus and mCloakBus because both fields have the type CloakBus. get() is called once
   * per field, so they hold the same object only if this provider returns the same instance each
   * time.
   */
  private final Provider<CloakBus> busAndMCloakBusProvider;

  private final Provider<CloakPreferences> cloakPreferencesProvider;

  private final Provider<CloakServerApi> cloakServerApiProvider;

  private final Provider<CloakServiceBridge> mCloakServiceBridgeProvider;

  private final Provider<CloakOpsCreator> mCloakOpsCreatorProvider;

  private final Provider<Queries> queriesProvider;

  private final Provider<AnalyticsTracker> analyticsTrackerProvider;

  private final Provider<IntentCreator> intentCreatorProvider;

  private final Provider<TargetsUpdaterExecutor> targetsUpdaterExecutorProvider;

  private final Provider<VpnConnectionGateway> vpnConnectionGatewayProvider;

  private final Provider<ConnectionService> connectionServiceProvider;

  /**
   * Only stores the providers; no get() is called here, so no dependency is created until
   * injectMembers runs.
   */
  public OpenVPNService_MembersInjector(
      Provider<NetDetectorBus> netDetectorBusProvider,
      Provider<CloakBus> busAndMCloakBusProvider,
      Provider<CloakPreferences> cloakPreferencesProvider,
      Provider<CloakServerApi> cloakServerApiProvider,
      Provider<CloakServiceBridge> mCloakServiceBridgeProvider,
      Provider<CloakOpsCreator> mCloakOpsCreatorProvider,
      Provider<Queries> queriesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IntentCreator> intentCreatorProvider,
      Provider<TargetsUpdaterExecutor> targetsUpdaterExecutorProvider,
      Provider<VpnConnectionGateway> vpnConnectionGatewayProvider,
      Provider<ConnectionService> connectionServiceProvider) {
    this.netDetectorBusProvider = netDetectorBusProvider;
    this.busAndMCloakBusProvider = busAndMCloakBusProvider;
    this.cloakPreferencesProvider = cloakPreferencesProvider;
    this.cloakServerApiProvider = cloakServerApiProvider;
    this.mCloakServiceBridgeProvider = mCloakServiceBridgeProvider;
    this.mCloakOpsCreatorProvider = mCloakOpsCreatorProvider;
    this.queriesProvider = queriesProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.intentCreatorProvider = intentCreatorProvider;
    this.targetsUpdaterExecutorProvider = targetsUpdaterExecutorProvider;
    this.vpnConnectionGatewayProvider = vpnConnectionGatewayProvider;
    this.connectionServiceProvider = connectionServiceProvider;
  }

  /**
   * Static factory that passes its arguments straight to the constructor. Every parameter position
   * has a distinct type, so swapping two arguments fails to compile rather than wiring the wrong
   * field.
   */
  public static MembersInjector<OpenVPNService> create(
      Provider<NetDetectorBus> netDetectorBusProvider,
      Provider<CloakBus> busAndMCloakBusProvider,
      Provider<CloakPreferences> cloakPreferencesProvider,
      Provider<CloakServerApi> cloakServerApiProvider,
      Provider<CloakServiceBridge> mCloakServiceBridgeProvider,
      Provider<CloakOpsCreator> mCloakOpsCreatorProvider,
      Provider<Queries> queriesProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<IntentCreator> intentCreatorProvider,
      Provider<TargetsUpdaterExecutor> targetsUpdaterExecutorProvider,
      Provider<VpnConnectionGateway> vpnConnectionGatewayProvider,
      Provider<ConnectionService> connectionServiceProvider) {
    return new OpenVPNService_MembersInjector(
        netDetectorBusProvider,
        busAndMCloakBusProvider,
        cloakPreferencesProvider,
        cloakServerApiProvider,
        mCloakServiceBridgeProvider,
        mCloakOpsCreatorProvider,
        queriesProvider,
        analyticsTrackerProvider,
        intentCreatorProvider,
        targetsUpdaterExecutorProvider,
        vpnConnectionGatewayProvider,
        connectionServiceProvider);
  }

  /**
   * Calls get() on each provider and assigns the result, thirteen calls over twelve providers
   * because the bus provider is read twice. Running it again overwrites every field, including a
   * client set through setCloakApi.
   */
  @Override
  public void injectMembers(OpenVPNService instance) {
    injectNetDetectorBus(instance, netDetectorBusProvider.get());
    // First of the two reads of the bus provider; the second, for mCloakBus, follows a few lines
    // below.
    injectBus(instance, busAndMCloakBusProvider.get());
    injectCloakPreferences(instance, cloakPreferencesProvider.get());
    injectCloakServerApi(instance, cloakServerApiProvider.get());
    injectMCloakServiceBridge(instance, mCloakServiceBridgeProvider.get());
    injectMCloakOpsCreator(instance, mCloakOpsCreatorProvider.get());
    injectMCloakBus(instance, busAndMCloakBusProvider.get());
    injectQueries(instance, queriesProvider.get());
    injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    injectIntentCreator(instance, intentCreatorProvider.get());
    injectTargetsUpdaterExecutor(instance, targetsUpdaterExecutorProvider.get());
    injectVpnConnectionGateway(instance, vpnConnectionGatewayProvider.get());
    injectConnectionService(instance, connectionServiceProvider.get());
  }

  /**
   * The static setters write package-private fields directly. Each one can also be called on its
   * own to set a single field without the rest.
   */
  public static void injectNetDetectorBus(OpenVPNService instance, NetDetectorBus netDetectorBus) {
    instance.netDetectorBus = netDetectorBus;
  }

  public static void injectBus(OpenVPNService instance, CloakBus bus) {
    instance.bus = bus;
  }

  public static void injectCloakPreferences(
      OpenVPNService instance, CloakPreferences cloakPreferences) {
    instance.cloakPreferences = cloakPreferences;
  }

  /**
   * Overwrites whatever OpenVPNService.setCloakApi stored before.
   */
  public static void injectCloakServerApi(
      OpenVPNService instance, CloakServerApi cloakServerApi) {
    instance.cloakServerApi = cloakServerApi;
  }

  public static void injectMCloakServiceBridge(
      OpenVPNService instance, CloakServiceBridge mCloakServiceBridge) {
    instance.mCloakServiceBridge = mCloakServiceBridge;
  }

  public static void injectMCloakOpsCreator(
      OpenVPNService instance, CloakOpsCreator mCloakOpsCreator) {
    instance.mCloakOpsCreator = mCloakOpsCreator;
  }

  /**
   * Receives a separate get() result from the same provider that filled bus.
   */
  public static void injectMCloakBus(OpenVPNService instance, CloakBus mCloakBus) {
    instance.mCloakBus = mCloakBus;
  }

  public static void injectQueries(OpenVPNService instance, Queries queries) {
    instance.queries = queries;
  }

  public static void injectAnalyticsTracker(
      OpenVPNService instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectIntentCreator(OpenVPNService instance, IntentCreator intentCreator) {
    instance.intentCreator = intentCreator;
  }

  public static void injectTargetsUpdaterExecutor(
      OpenVPNService instance, TargetsUpdaterExecutor targetsUpdaterExecutor) {
    instance.targetsUpdaterExecutor = targetsUpdaterExecutor;
  }

  public static void injectVpnConnectionGateway(
      OpenVPNService instance, VpnConnectionGateway vpnConnectionGateway) {
    instance.vpnConnectionGateway = vpnConnectionGateway;
  }

  public static void injectConnectionService(
      OpenVPNService instance, ConnectionService connectionService) {
    instance.connectionService = connectionService;
  }
}
