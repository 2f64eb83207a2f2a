/*
 * Runs the OpenVPN service. For a profile of type OpenVPNProfile, it swaps the base network
 * receiver for a NetworkChangeHandler, which calls back through VpnDisconnectListener to
 * disconnect or restart. On mobile networks with MTU override on, the tunnel MTU is forced to
 * 1280. Binding always returns one stub binder, and the base binder is captured only for the
 * START_SERVICE action and then served by X. A notification passed to A is kept and used to enter
 * the foreground on each start command. A revocation is broadcast locally before the base handling
 * runs.
 */
package com.cyvano.vpn.module.openvpn.api.service

import android.app.Notification
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.IBinder
import android.os.Parcel
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.cyvano.vpn.module.openvpn.api.profile.OpenVPNProfile
import com.cyvano.vpn.module.openvpn.api.service.util.NetworkChangeHandler
import com.cyvano.vpn.module.openvpn.api.service.util.NotificationHelper
import com.cyvano.vpn.module.openvpn.api.service.util.VpnDisconnectListener
import de.blinkt.openvpn.core.d_2
import de.blinkt.openvpn.core.g_2
import de.blinkt.openvpn.core.h_2
import de.blinkt.openvpn.core.m_2
import de.blinkt.openvpn.core.n
import de.blinkt.openvpn.core.x
import timber.log.Timber

class VPNModuleOpenVPNService : n(),
    h_2,
    VpnDisconnectListener {
    private val notificationHelper = NotificationHelper()

    private var notification: Notification? = null

    private var notificationId:Int = 0

    private var serviceBinder: g_2? = null

    /**
     * Only stores the pair. onStartCommand uses it later to start the foreground, so a call made
     * after the last start command takes effect only at the next one.
     */
    override fun A(id: Int, notification: Notification)
    {
        this.notification = notification
        this.notificationId = id
    }

    override fun onDisconnectRequested(reason: VpnDisconnectListener.DisconnectReason)
    {
        when (reason) {
            VpnDisconnectListener.DisconnectReason.UserRequest -> {
                G0().g(false)
            }
            VpnDisconnectListener.DisconnectReason.DifferentNetwork -> {
                G0().f()
            }
        }

    }

    override fun onRestartRequested()
    {
        G0().g(false)
        // Tear the connection down off the calling thread
        Thread { a1() }.start()
    }

    @Synchronized
    override fun R0(management: m_2) {
        (B0 as? OpenVPNProfile)?.let {
            val filter = IntentFilter()
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
            filter.addAction(Intent.ACTION_SCREEN_OFF)
            filter.addAction(Intent.ACTION_SCREEN_ON)

            this.G0 = NetworkChangeHandler(
                management,
                this,
                it.mtuOverride,
                it.reconnectOnNetworkChange
            )
            // Runs once before the receiver is registered. The handler's first event always goes
            // to the base logic, so this call sets a baseline without triggering a stop or
            // restart.
            this.G0?.i(this@VPNModuleOpenVPNService)
            registerReceiver(this.G0, filter)

            x.a(this.G0)

            return
        }

        super.R0(management)
    }

    override fun W0(local: String, netmask: String, mtu: Int, mode: String) {

        var newMTU = mtu

        (this.G0 as? NetworkChangeHandler)?.let {
            // Applies only when G0 is a NetworkChangeHandler, its flag is on and getNetworkType
            // reports mobile. For example, mtu 1500 on mobile becomes 1280, while on Wi-Fi it
            // stays 1500.
            if (it.mtuOverride &&
                it.getNetworkType(this) == ConnectivityManager.TYPE_MOBILE) {
                Timber.e("Overriding mtu to %d", 1280)
                newMTU = 1280
            } else {
                Timber.e("Using default MTU %d", newMTU)
            }
        }

        super.W0(local, netmask, newMTU, mode)
    }

    override fun X(): g_2 {
        // Non-null only after onBind has seen the START_SERVICE action, and it is set back to null
        // in onDestroy. A call outside that window throws.
        return serviceBinder!!
    }

    private val binder: h_2.a = object: h_2.a() {
        override fun A(id: Int, notification: Notification) {
             this@VPNModuleOpenVPNService.A(id, notification)
        }

        override fun X(): g_2 {
            return this@VPNModuleOpenVPNService.X()
        }

        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            // LAST_CALL_TRANSACTION is used as the revoke signal. Every other code is passed
            // to the base stub.
            if (code == IBinder.LAST_CALL_TRANSACTION) {
                onRevoke()
                return true
            }
            return super.onTransact(code, data, reply, flags)
        }

    }

    override fun asBinder(): IBinder {
        return binder
    }

    override fun onBind(intent: Intent): IBinder? {
        val action = intent.action
        // Any other action still gets the stub binder but leaves serviceBinder unchanged.
        if (action != null && action == "de.blinkt.openvpn.START_SERVICE") {
            serviceBinder = super.onBind(intent) as? g_2
        }
        return binder
    }

    override fun onDestroy() {
        this.notification = null
        this.notificationId = 0

        serviceBinder = null
        super.onDestroy()
    }
    override fun onRevoke() {
        val intent = Intent("de.blinkt.openvpn.core.BROADCAST_VPN_WRAPPER")
        intent.putExtra("de.blinkt.openvpn.core.VPN_REVOKED", true)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        super.onRevoke()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Without a saved notification, the start command proceeds without entering the foreground
        // here.
        this.notification?.let {
            this.startForegroundNotification(this.notificationId, it, this@VPNModuleOpenVPNService)
        }

        return super.onStartCommand(intent, flags, startId)
    }

    fun startForegroundNotification(id: Int, notification: Notification, service: Service) {
        notificationHelper.startForeground(id, notification, service)
    }

    /**
     * The override does nothing and does not call super.
     */
    override fun Z0(msg: String?, tickerText: String?, channel: String, timestamp: Long, level: d_2?) {

    }

    companion object
}
