/*
 * Network state contract with one-shot Singles for the SSID, the current event, whether a
 * NetworkInfo is trusted and the connection type. It also exposes a Flowable of NetworkEvents for
 * ongoing changes.
 */
package com.gartevex.cloak.app.domain.gateway

import com.gartevex.cloak.app.domain.value.NetworkEvent
import com.gartevex.cloak.app.domain.value.NetworkInfo
import io.reactivex.Flowable
import io.reactivex.Single

interface NetworkGateway {

    fun getCurrentNetworkSsid(): Single<String>

    val currentNetworkEvent: Single<NetworkEvent>

    fun isNetworkTrusted(networkInfo: NetworkInfo): Single<Boolean>

    fun isMobileConnection(): Single<Boolean>

    fun isWifiConnection(): Single<Boolean>

    val networkEvents: Flowable<NetworkEvent>
}
