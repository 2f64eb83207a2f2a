/*
 * Reports the device's current network from Android connectivity services. It adds Wi-Fi and
 * carrier names, and inherits trust checks from DefaultNetworkGateway. networkEvents turns
 * ReactiveNetwork connectivity updates into NetworkEvent values. The parent's currentNetworkEvent
 * reads its first one. The Single-returning checks query the managers on each subscription rather
 * than caching results.
 */
package com.gartevex.cloak.app.data.gateway.network

import android.app.Application
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager

import com.gartevex.cloak.app.domain.value.NetworkEvent
import com.gartevex.cloak.app.domain.value.NetworkInfo
import com.gartevex.cloak.app.domain.value.NetworkType
import com.gartevex.cloak.util.CloakPreferences

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.github.pwittchen.reactivenetwork.library.rx2.network.observing.NetworkObservingStrategy

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.BackpressureStrategy

/**
 * Implementation of [NetworkGateway] using standard android API, [ConnectivityManager] and
 * [WifiManager]
 */
class ConnectivityManagerNetworkGateway(
    private val app: Application,
    cloakPreferences: CloakPreferences,
    private val wifiManager: WifiManager,
    private val telephonyManager: TelephonyManager,
    private val networkObservingStrategy: NetworkObservingStrategy,
    private val connectivityManager: ConnectivityManager
) : DefaultNetworkGateway(cloakPreferences) {

    override val networkEvents: Flowable<NetworkEvent> get() {
        // Equal back-to-back events are dropped. If the subscriber falls behind, only the newest
        // event is kept.
        return ReactiveNetwork.observeNetworkConnectivity(app, networkObservingStrategy)
            .map { connectivity ->
                // -1 is reported when there is no network at all
                when (connectivity.type()) {
                    // Mobile networks are named by the carrier name from TelephonyManager.
                    ConnectivityManager.TYPE_MOBILE -> {
                        NetworkEvent.NetworkChange(NetworkInfo(telephonyManager.networkOperatorName, NetworkType.Mobile))
                    }
                    ConnectivityManager.TYPE_WIFI -> {
                        // Falls back to the connectivity type name when the SSID can't be
                        // resolved.
                        NetworkEvent.NetworkChange(NetworkInfo(getWifiName() ?: connectivity.typeName(), NetworkType.Wifi))
                    }
                    // These three transport types are reported with NetworkType.Mobile and named
                    // by their type name.
                    ConnectivityManager.TYPE_WIMAX, ConnectivityManager.TYPE_BLUETOOTH, ConnectivityManager.TYPE_ETHERNET -> NetworkEvent.NetworkChange(NetworkInfo(connectivity.typeName(), NetworkType.Mobile))
                    -1 -> NetworkEvent.NoNetwork
                    else -> NetworkEvent.NetworkChange(NetworkInfo(connectivity.typeName(), NetworkType.Other))
                }
            }
            .distinctUntilChanged()
            .toFlowable(BackpressureStrategy.LATEST)
    }

    /**
     * A missing NetworkInfo for the mobile type counts as not connected. Connecting states count
     * as connected.
     */
    override fun isMobileConnection(): Single<Boolean> {
        return Single.fromCallable {
            connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
                ?.isConnectedOrConnecting
                ?: false
        }
    }

    override fun isWifiConnection(): Single<Boolean> {
        return Single.fromCallable {
            connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                ?.isConnectedOrConnecting
                ?: false
        }
    }

    /**
     * Yields an empty string rather than an error when no SSID can be resolved.
     */
    override fun getCurrentNetworkSsid(): Single<String> {
        return Single.fromCallable { getWifiName() ?: "" }
    }

    /**
     * Matches the active connection's networkId against the saved Wi-Fi configurations to find its
     * SSID. It returns null if there is no connection info, no saved list, or no match.
     */
    private fun getWifiName(): String? {
        with(wifiManager) {
            val currentWifiInfo = connectionInfo ?: return null
            val wifiConfigs = configuredNetworks ?: return null
            return wifiConfigs
                // Search for our current ssid in pre-configured wifi networks
                .firstOrNull { it.networkId == currentWifiInfo.networkId }
                // store our ssid without quotes
                ?.let { it.SSID.substring(1, it.SSID.length - 1) }
        }
    }
}
