/*
 * Supplies a NetworkGateway that GatewayModule.providesNetworkStateGateway builds from the
 * Application, CloakPreferences, the WifiManager, TelephonyManager and ConnectivityManager system
 * services, and a ReactiveNetwork NetworkObservingStrategy. get() resolves all six providers in
 * the order the fields are declared. The static helper then calls the module and throws
 * NullPointerException if it returns null. The class holds no gateway, so each get() builds one
 * through the module again.
 */
package com.gartevex.cloak.presentation.di.module;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.gartevex.cloak.app.domain.gateway.NetworkGateway;
import com.gartevex.cloak.util.CloakPreferences;

import com.github.pwittchen.reactivenetwork.library.rx2.network.observing.NetworkObservingStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GatewayModule_ProvidesNetworkStateGatewayFactory implements Factory<NetworkGateway> {
  private final GatewayModule module;

  /**
   * Every provider is stored unresolved; its object is only requested during get().
   */
  private final Provider<Application> applicationProvider;

  private final Provider<CloakPreferences> cloakPreferencesProvider;

  private final Provider<WifiManager> wifiManagerProvider;

  private final Provider<TelephonyManager> telephonyManagerProvider;

  /**
   * The NetworkObservingStrategy comes from the ReactiveNetwork library and this code passes it to
   * the module unchanged.
   */
  private final Provider<NetworkObservingStrategy> networkObservingStrategyProvider;

  private final Provider<ConnectivityManager> connectivityManagerProvider;

  public GatewayModule_ProvidesNetworkStateGatewayFactory(
      GatewayModule module,
      Provider<Application> applicationProvider,
      Provider<CloakPreferences> cloakPreferencesProvider,
      Provider<WifiManager> wifiManagerProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<NetworkObservingStrategy> networkObservingStrategyProvider,
      Provider<ConnectivityManager> connectivityManagerProvider
  ) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.cloakPreferencesProvider = cloakPreferencesProvider;
    this.wifiManagerProvider = wifiManagerProvider;
    this.telephonyManagerProvider = telephonyManagerProvider;
    this.networkObservingStrategyProvider = networkObservingStrategyProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
  }

  @Override
  public NetworkGateway get() {
    // The six get() calls run left to right; if one throws, the later providers are not asked and
    // the module is not invoked.
    return providesNetworkStateGateway(module, applicationProvider.get(), cloakPreferencesProvider.get(), wifiManagerProvider.get(), telephonyManagerProvider.get(), networkObservingStrategyProvider.get(), connectivityManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor; it stores the six providers without validating or
   * resolving them.
   */
  public static GatewayModule_ProvidesNetworkStateGatewayFactory create(
      GatewayModule module,
      Provider<Application> applicationProvider,
      Provider<CloakPreferences> cloakPreferencesProvider,
      Provider<WifiManager> wifiManagerProvider,
      Provider<TelephonyManager> telephonyManagerProvider,
      Provider<NetworkObservingStrategy> networkObservingStrategyProvider,
      Provider<ConnectivityManager> connectivityManagerProvider
  ) {
    return new GatewayModule_ProvidesNetworkStateGatewayFactory(module, applicationProvider, cloakPreferencesProvider, wifiManagerProvider, telephonyManagerProvider, networkObservingStrategyProvider, connectivityManagerProvider);
  }

  /**
   * Direct entry point for callers with ready objects; its parameters follow the module method's
   * order exactly, so swapping two same-typed arguments would not be caught here.
   */
  public static NetworkGateway providesNetworkStateGateway(
      GatewayModule instance,
      Application application,
      CloakPreferences cloakPreferences,
      WifiManager wifiManager,
      TelephonyManager telephonyManager,
      NetworkObservingStrategy networkObservingStrategy,
      ConnectivityManager connectivityManager
  ) {
    // A null from the module raises NullPointerException carrying this message, so get() never
    // returns null.
    return Preconditions.checkNotNull(instance.providesNetworkStateGateway(application, cloakPreferences, wifiManager, telephonyManager, networkObservingStrategy, connectivityManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
