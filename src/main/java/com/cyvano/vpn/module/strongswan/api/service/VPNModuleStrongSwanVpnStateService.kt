/*
 * Drives StrongSwanService from a state service. r starts that service in the foreground with
 * profile extras and then listens for the local revoke broadcast. stopVpn removes the listener,
 * runs the base stop steps and sends a disconnect action to StrongSwanService. When a revoke
 * arrives while connecting or connected, the pending notification is shown before the VPN is
 * stopped.
 */
package com.cyvano.vpn.module.strongswan.api.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import sdk.vpn.logging.AppLogger
import sdk.vpn.core.api.service.notification.foreground.model.NotificationConfig
import org.strongswan.android.logic.c_2

class VPNModuleStrongSwanVpnStateService : c_2() {

    var activeNotification: NotificationConfig? = null
        private set
    var pendingNotification: NotificationConfig? = null
        private set

    private val revokeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.hasExtra("com.cyvano.vpn.module.strongswan.api.service.VPN_REVOKED")) {
                when (x()!!) {
                    // A revoke in any other state is ignored.
                    c_2.l_2.CONNECTING, c_2.l_2.CONNECTED -> {
                        AppLogger.warn("VPN permission revoked")
                        pendingNotification?.let {
                            NotificationManagerCompat.from(context).notify(it.notificationId(), it.notification());
                        }
                        stopVpn()
                    }
                }
            }
        }
    }

    fun stopVpn() {
        // Unregistering first means a second revoke broadcast cannot run the stop again.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(revokeReceiver)
        A()

        B(c_2.h_2.NO_ERROR)

        val serviceIntent = Intent(this, StrongSwanService::class.java)
        serviceIntent.action = "org.strongswan.android.CharonVpnService.DISCONNECT"
        // The disconnect is sent as a plain start command carrying the DISCONNECT action.
        startService(serviceIntent)
    }

    override fun r(extras: Bundle?, restart: Boolean) {
        var b = extras;
        // Without extras, a bundle is built from A0.C() and A0.v(), stored under the keys _uuid
        // and password.
        if (b == null) {
            b = Bundle()
            b.putString("_uuid", A0.C().toString())
            b.putString("password", A0.v())
        }

        val intent = Intent(this, StrongSwanService::class.java)

        // A restart calls F0.c(). Any other start instead marks the bundle with retry set to true.
        if (restart) {
            F0.c()
        } else {
            b.putBoolean("retry", true)
        }
        intent.putExtras(b)

        ContextCompat.startForegroundService(this, intent)

        // Registered on every start; removed by stopVpn or when the service is destroyed.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            revokeReceiver,
            IntentFilter("com.cyvano.vpn.module.strongswan.api.service.BROADCAST_VPN_WRAPPER")
        )
    }

    override fun onDestroy() {
        // Also removes the receiver here, in case stopVpn was never called.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(revokeReceiver)
        super.onDestroy()
    }
}
