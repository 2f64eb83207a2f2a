/*
 * Reports the device's current network as ConnectivityEvents on CloakBus. detectInternetAvailable
 * pushes a one-shot connectivity check into a subject. register subscribes through switchMap to
 * the newest check, maps it to the network type name and, when that name changes, resolves details
 * in postCurrentConnectivity. That method picks a label from the network type: the operator name
 * for mobile, the SSID for WiFi and the type name for other known types. Every posted event passes
 * through postEvent, which also keeps it in lastConnectivityEvent.
 */
package com.gartevex.cloak.net

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.telephony.TelephonyManager

import com.gartevex.cloak.CloakApplication
import com.gartevex.cloak.R
import com.gartevex.cloak.events.ConnectivityEvent
import com.gartevex.cloak.presentation.utlis.PermissionUtils
import com.gartevex.cloak.rx.CloakBus
import com.gartevex.cloak.util.StringUtils

import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class NetDetectorBus {

    companion object {
        /**
         * Sentinel for no connection inside register's stream; events posted for no connection
         * carry the localized no-network string instead.
         */
        private const val NO_NETWORK = "NO_NETWORK"
        const val TYPE_NO_NETWORK = -1
    }

    @Inject
    lateinit var bus: CloakBus

    @Inject
    lateinit var cloakApplication: CloakApplication

    /**
     * Holds checks as Observables. As a BehaviorSubject it hands the latest one to a new
     * subscriber, and switchMap in register drops the previous check when a newer one arrives.
     */
    private val netAvailabilitySubject = BehaviorSubject.create<Observable<Boolean>>()
    var lastConnectivityEvent = ConnectivityEvent(NO_NETWORK, TYPE_NO_NETWORK)

    init {
        CloakApplication.getComponent().inject(this)
    }

    /**
     * The check body runs only when register's switchMap subscribes to it, and it reads the active
     * network once and never completes.
     */
    fun detectInternetAvailable() {
        netAvailabilitySubject.onNext(Observable.create<Boolean> { emitter ->
            val cm = cloakApplication.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            Timber.e("Is network availabe? %b", cm.activeNetworkInfo?.isConnected)
            emitter.onNext(cm.activeNetworkInfo?.isConnected ?: false)
        })
    }

    @SuppressLint("MissingPermission")
    private fun extractSsid(wifiManager: WifiManager, networkId: Int): String? {

        if (PermissionUtils.isLocationPermissionNecessaryAndGranted(cloakApplication) && wifiManager.isWifiEnabled) {

            val networkList = wifiManager.configuredNetworks ?: return null

            for (network in networkList) {
                if (network.networkId == networkId) {
                    Timber.v("Local networkId %d", networkId)

                    // Configured SSIDs are wrapped in double quotes, so the first and last
                    // characters are dropped, and a quoted "Home" yields Home.
                    return network.SSID.substring(1, network.SSID.length - 1)
                }
            }
        }

        Timber.i("No SSID found")
        return null
    }

    private fun postEvent(logMsg: String, event: ConnectivityEvent) {
        Timber.d("Posting event $logMsg $event")
        // Updated before posting, so a bus subscriber reading lastConnectivityEvent sees the event
        // it received.
        lastConnectivityEvent = event
        bus.post(lastConnectivityEvent)
    }

    private fun postNotConnected() {
        val eventToPost = ConnectivityEvent(cloakApplication.getString(R.string.no_network_string),
            TYPE_NO_NETWORK)
        postEvent("Found not connected, posting event", eventToPost)
    }

    /**
     * Posts straight from the active network, without the distinctUntilChanged filter in register.
     */
    fun postCurrentConnectivity() {
        val connMgr = cloakApplication.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        postCurrentConnectivity(connMgr.activeNetworkInfo)
    }

    fun register(): Disposable {

        val connMgr = cloakApplication.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // For example, checks mapping to WIFI and then WIFI post once, while a change to MOBILE
        // posts again. A false result maps to NO_NETWORK, which posts the not-connected event.
        // Work runs on the io scheduler, and an error posts not connected and ends the stream.
        return netAvailabilitySubject
            .switchMap({ subject -> subject })
            .doOnSubscribe({detectInternetAvailable()})
            .map({ hasInternet -> if (hasInternet) connMgr.activeNetworkInfo?.typeName ?: NO_NETWORK else NO_NETWORK })
            .distinctUntilChanged()
            .subscribeOn(Schedulers.io())
            .subscribe({ netName: String? ->
                if (NO_NETWORK != netName) postCurrentConnectivity(connMgr.activeNetworkInfo)
                else postNotConnected()
            },
            { e: Throwable ->
                postNotConnected()
                Timber.w(e,"Exception getting network info")
            })
    }

    private fun postCurrentConnectivity(info: NetworkInfo?) {

        // Above API 28 without the permission, a WiFi-type event with an empty name is posted for
        // any network, including null info.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P &&
            !PermissionUtils.isLocationPermissionNecessaryAndGranted(cloakApplication)) {
            val eventToPost = ConnectivityEvent("", ConnectivityManager.TYPE_WIFI)
            return postEvent("Found WiFi, posting event", eventToPost)
        }

        if (info != null) {
            val wifiManager = cloakApplication.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val tm = cloakApplication.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

            if (info.isConnected) {

                //noinspection deprecation
                when (info.type) {
                    ConnectivityManager.TYPE_MOBILE -> {
                        //noinspection deprecation
                        postEvent("Found mobile, posting event",
                                ConnectivityEvent(tm.networkOperatorName, info.type))
                    }
                    ConnectivityManager.TYPE_WIFI -> {
                        // for wifi
                        val connInfo = wifiManager.connectionInfo ?: return

                        val ssid = extractSsid(wifiManager,connInfo.networkId)
                        // A missing or empty SSID, such as when the permission check in
                        // extractSsid fails, is reported as not connected.
                        if (!StringUtils.isEmptyOrNull(ssid)) {
                            postEvent("Found WiFi, posting event",
                                ConnectivityEvent(ssid, info.type))
                        } else {
                            postNotConnected()
                            Timber.e("SSID null or empty!")
                        }
                    }
                    ConnectivityManager.TYPE_WIMAX,
                    ConnectivityManager.TYPE_BLUETOOTH,
                    ConnectivityManager.TYPE_ETHERNET -> {
                        //noinspection deprecation
                        postEvent("Found atypical network, posting event",
                                ConnectivityEvent(info.typeName, info.type))
                    }
                    else -> Timber.i("Unknown network type: ${info.typeName}")
                }
            } else {
                postNotConnected()
            }
        } else {
            postNotConnected()
            Timber.e("network info is null")
        }
    }
}
