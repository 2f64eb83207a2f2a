/*
 * Sets up network monitoring by extending the reactivenetwork library's Marshmallow strategy with
 * its own NetworkCallback. Each of the six callbacks overridden here (losing, lost, available,
 * unavailable, capabilities changed and link properties changed) does the same thing. It builds a
 * fresh Connectivity snapshot from the context and pushes it through the parent's onNext.
 * Subscribers therefore get a new reading on every platform network event.
 */
package com.gartevex.cloak.app.data.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.LinkProperties
import android.net.Network
import android.net.NetworkCapabilities
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.github.pwittchen.reactivenetwork.library.rx2.network.observing.strategy.MarshmallowNetworkObservingStrategy

@Suppress("DefaultLocale")
class ApiLatestNetworkObservingStrategy : MarshmallowNetworkObservingStrategy() {

    override fun createNetworkCallback(context: Context): ConnectivityManager.NetworkCallback {
        return object : ConnectivityManager.NetworkCallback() {
            /**
             * The network and maxMsToLive arguments are ignored, because Connectivity.create reads
             * state from the context rather than from the network passed in.
             */
            override fun onLosing(network: Network, maxMsToLive: Int) {
                onNext(Connectivity.create(context))
            }

            override fun onLost(network: Network) {
                onNext(Connectivity.create(context))
            }

            override fun onAvailable(network: Network) {
                onNext(Connectivity.create(context))
            }

            override fun onUnavailable() {
                onNext(Connectivity.create(context))
            }

            /**
             * One real change reported through several callbacks produces several snapshots.
             */
            override fun onCapabilitiesChanged(network: Network,
                                               nc: NetworkCapabilities) {
                onNext(Connectivity.create(context))
            }

            override fun onLinkPropertiesChanged(network: Network,
                                                 linkProperties: LinkProperties) {
                onNext(Connectivity.create(context))
            }
        }
    }
}
