/*
 * Decides on each connectivity event whether the VPN keeps running, restarts or stops. The first
 * event, and any event without a connected network, go straight to the base handling. Otherwise
 * the network is compared with the previous one. A change stops the VPN when reconnecting is off,
 * or asks the listener for a restart when MTU override is on.
 */
package com.cyvano.vpn.module.openvpn.api.service.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import de.blinkt.openvpn.core.e_2
import de.blinkt.openvpn.core.m_2
import timber.log.Timber

class NetworkChangeHandler(
    private val management: m_2,
    delegateManagement: VpnDisconnectListener,
    val mtuOverride: Boolean,
    val reconnectOnNetworkChange: Boolean
) : e_2(management) {

    private val delegateManagement: VpnDisconnectListener

    init {
        this.delegateManagement = delegateManagement
    }

    /**
     * Stays true until the first call to i finishes, and that first call never compares networks.
     */
    private var firstEvent = true
    /**
     * Updated only while the best network is Wi-Fi, so it still holds the last Wi-Fi seen after a
     * switch to mobile.
     */
    private var lastWifiInfo: WifiInfo? = null

    private fun isSameNetwork(context: Context, bestNetwork: NetworkInfo): Boolean {
        val currentNetworkInfo = E0
        // Without a stored E0 value, the networks count as different.
        if (currentNetworkInfo == null) {
            return false
        }

        val wifiManager =
            context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val newWifiInfo = wifiManager.connectionInfo;
        val previousWifiInfo = this.lastWifiInfo

        if(bestNetwork.type == ConnectivityManager.TYPE_WIFI) {
            this.lastWifiInfo = newWifiInfo
        }

        // When both networks are Wi-Fi and a prior record exists, they match only if both the
        // BSSID and the network id match. Moving to another access point therefore counts as a
        // change.
        if (previousWifiInfo != null && bestNetwork.type == ConnectivityManager.TYPE_WIFI &&
            currentNetworkInfo.type == ConnectivityManager.TYPE_WIFI) {
            return (newWifiInfo.bssid == previousWifiInfo.bssid &&
              newWifiInfo.networkId == previousWifiInfo.networkId)
        }

        // Otherwise compare the network type and its extra info
        return ((currentNetworkInfo.type == bestNetwork.type) &&
                e_2.d(currentNetworkInfo.extraInfo, bestNetwork.extraInfo));
    }

    private fun stopOnDifferentNetwork() {
        if (A0 == e_2.c_2.PENDINGDISCONNECT) {
            A0 = e_2.c_2.DISCONNECTED
        }
        Timber.e("Different type of network, stopping")
        z0 = e_2.c_2.DISCONNECTED
        t0.post(D0)
        delegateManagement.onDisconnectRequested(VpnDisconnectListener.DisconnectReason.DifferentNetwork)
    }

    override fun i(context: Context?) {
        val bestNetwork = f(context)
        if (firstEvent ||
            bestNetwork == null ||
            bestNetwork.state != NetworkInfo.State.CONNECTED) {
            super.i(context);
        } else {
            val sameNetwork = isSameNetwork(context!!, bestNetwork)

            // With reconnecting off, any change stops the VPN, and the base i is skipped for this
            // event.
            if (!reconnectOnNetworkChange && !sameNetwork) {
                stopOnDifferentNetwork()
            } else {
                // A change while a disconnect is pending skips the restart, and the base handling
                // still runs in either case.
                val notPendingDisconnect = !(g() == e_2.c_2.PENDINGDISCONNECT)

                if (!sameNetwork && notPendingDisconnect) {
                    if (mtuOverride) {
                        Timber.e("Different type of network, restarting")
                        delegateManagement.onRestartRequested()
                    }
                }

                super.i(context);
            }
        }

        firstEvent = false;
    }

    fun getNetworkType(
        context: Context
    ): Int {

        return f(context).type
    }
}
