/*
 * Reports the device's current network to the app as RxJava streams. There are one-shot Single
 * queries for the Wi-Fi name and for whether the active network is mobile or Wi-Fi, plus a
 * Flowable of NetworkEvent values driven by ReactiveNetwork connectivity changes. Each query and
 * each emitted change re-reads the active network from ConnectivityManager. On API 23 and later it
 * checks NetworkCapabilities transports, and below that the legacy NetworkInfo type. Wi-Fi names
 * come from the shared wifiName property, and mobile names come from the operator name reported by
 * TelephonyManager.
 */
package com.gartevex.cloak.app.data.gateway.network

import android.app.Application
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager

import com.gartevex.cloak.app.domain.value.NetworkEvent
import com.gartevex.cloak.app.domain.value.NetworkInfo
import com.gartevex.cloak.app.domain.value.NetworkType
import com.gartevex.cloak.util.CloakPreferences

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.github.pwittchen.reactivenetwork.library.rx2.network.observing.NetworkObservingStrategy

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * The preferences are only handed to DefaultNetworkGateway and are not kept as a property here.
 */
class NetworkCapabilitiesNetworkGateway(
    private val app: Application,
    cloakPreferences: CloakPreferences,
    private val wifiManager: WifiManager,
    private val telephonyManager: TelephonyManager,
    private val networkObservingStrategy: NetworkObservingStrategy,
    private val connectivityManager: ConnectivityManager
) :
    DefaultNetworkGateway(cloakPreferences) {

    // The SSID is reported wrapped in quotes; strip the first and last character
    private val wifiName: String?
        get() {
            // With no connection info, or a name that is not wrapped in quotes, the name is null,
            // and callers fall back to an empty string or the connectivity type name.
            val wifiInfo = wifiManager.connectionInfo ?: return null
            val ssid = wifiInfo.ssid ?: return null
            // For example, "\"Home\"" has length 6 and yields Home from substring(1, 5), while a
            // lone quote character is rejected here before substring could get an end index below
            // its start.
            if (ssid.length < 2 || !ssid.startsWith("\"") || !ssid.endsWith("\"")) return null
            return ssid.substring(1, ssid.length - 1)
        }

    /**
     * fromCallable defers the read to subscription time, so every subscriber sees the SSID current
     * at that moment, or an empty string when no name can be read.
     */
    override fun getCurrentNetworkSsid(): Single<String> =
        Single.fromCallable { wifiName ?: "" }

    override fun isMobileConnection(): Single<Boolean> {
        return Single.fromCallable {
            // activeNetwork and getNetworkCapabilities need API 23, so older devices fall back to
            // the deprecated activeNetworkInfo type check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                // With no active network the capabilities are null, and the result is false rather
                // than an error.
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ?: false
            } else {
                val netInfo = connectivityManager.activeNetworkInfo
                netInfo != null && netInfo.type == ConnectivityManager.TYPE_MOBILE
            }
        }
    }

    /**
     * Same shape as isMobileConnection, testing the Wi-Fi transport or TYPE_WIFI instead.
     */
    override fun isWifiConnection(): Single<Boolean> {
        return Single.fromCallable {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ?: false
            } else {
                val netInfo = connectivityManager.activeNetworkInfo
                netInfo != null && netInfo.type == ConnectivityManager.TYPE_WIFI
            }
        }
    }

    /**
     * The getter builds a new stream on every access. Each connectivity emission only triggers a
     * fresh lookup and supplies typeName() as a fallback name. Consecutive equal events are then
     * dropped by distinctUntilChanged.
     */
    override val networkEvents: Flowable<NetworkEvent> get() =
        ReactiveNetwork.observeNetworkConnectivity(app, networkObservingStrategy)
            .map { connectivity ->
                when {
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                        // The order of checks decides ties: a network reporting both Wi-Fi and
                        // cellular transports becomes a Wifi event. Any transport not listed, or
                        // no capabilities at all, gives NoNetwork.
                        when {
                            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true ->
                                NetworkEvent.NetworkChange(NetworkInfo(wifiName ?: connectivity.typeName(), NetworkType.Wifi))
                            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) == true ->
                                NetworkEvent.NetworkChange(NetworkInfo(connectivity.typeName(), NetworkType.Other))
                            capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ->
                                NetworkEvent.NetworkChange(NetworkInfo(telephonyManager.networkOperatorName, NetworkType.Mobile))
                            else -> NetworkEvent.NoNetwork
                        }
                    }
                    else -> {
                        val activeNetwork = connectivityManager.activeNetworkInfo
                        // A null active network, or any type other than the three listed, maps to
                        // NoNetwork.
                        when (activeNetwork?.type) {
                            ConnectivityManager.TYPE_MOBILE ->
                                NetworkEvent.NetworkChange(
                                    NetworkInfo(telephonyManager.networkOperatorName, NetworkType.Mobile)
                                )
                            ConnectivityManager.TYPE_WIFI ->
                                NetworkEvent.NetworkChange(
                                    NetworkInfo(wifiName ?: connectivity.typeName(), NetworkType.Wifi)
                                )
                            ConnectivityManager.TYPE_ETHERNET ->
                                NetworkEvent.NetworkChange(
                                    NetworkInfo(connectivity.typeName(), NetworkType.Other)
                                )
                            else -> NetworkEvent.NoNetwork
                        }
                    }
                }
            }
            .distinctUntilChanged()
            // Only the latest network change matters to subscribers
            .toFlowable(BackpressureStrategy.LATEST)
}
