/*
 * Starts the strongSwan charon service with a custom onCreate and puts it in the foreground with a
 * notification from its state service. The constructor registers this instance and a security
 * provider, loads native libraries and runs a one-off background task. onCreate starts the
 * connection thread and binds VPNModuleStrongSwanVpnStateService. addNotification reads the active
 * notification from mService when mService is that state service. Revocation is broadcast locally
 * for the state service to handle.
 */
package com.cyvano.vpn.module.strongswan.api.service

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import sdk.vpn.logging.AppLogger
import java.io.File
import java.security.Security
import java.util.concurrent.Executors
import l.c.a.b.c_2
import l.c.a.b.d_2
import org.strongswan.android.logic.CharonVpnService
import org.strongswan.android.logic.b_2

class StrongSwanService : CharonVpnService(), d_2 {

    init {
        c_2.b = this
        Security.addProvider(l.c.a.b.a())

        // Below API 18, each native dependency is loaded separately and in this order.
        // androidbridge is loaded after them on every version.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            System.loadLibrary("strongswan")
            System.loadLibrary("tpmtss")
            System.loadLibrary("tncif")
            System.loadLibrary("tnccs")
            System.loadLibrary("imcv")
            System.loadLibrary("charon")
            System.loadLibrary("ipsec")
        }
        System.loadLibrary("androidbridge")

        // The task runs once on its own thread. shutdown lets it finish and then ends the thread,
        // so construction does not wait for it.
        val executor = Executors.newSingleThreadExecutor()
        executor.submit(Runnable {
            b_2.d().e()
        })
        executor.shutdown()
    }

    override fun a(): Context? {
        return this
    }

    override fun stateChanged() {

    }

    override fun addNotification()
    {
        AppLogger.info("StrongSwanService(${this@StrongSwanService}) addNotification service: ${mService}, Thread: ${Thread.currentThread()}")

        val model = mService
            as? VPNModuleStrongSwanVpnStateService

        // With no matching service or no active notification, nothing is posted and the service
        // does not enter the foreground here.
        model?.activeNotification?.let {
            AppLogger.info("StrongSwanService(${this@StrongSwanService}) addNotification Notification: $it, Thread: ${Thread.currentThread()}")
            // Posted to mHandler, which onCreate creates, so it runs on that handler's thread. If
            // mHandler is null, the post is skipped.
            mHandler?.post({
                mShowNotification = true
                startForeground(it.notificationId(), it.notification())
            })
        }
    }

    /**
     * Sets the log path, handler, data source and connection thread without calling
     * super.onCreate(). The thread is created and started here.
     */
    override fun onCreate() {
        mLogFile = filesDir.absolutePath + File.separator + "charon.log"
        mAppDir = filesDir.absolutePath
        mHandler = Handler()
        mDataSource = l.c.a.a.b_2(this)
        mDataSource.k()
        // Thread(this) runs this service as its Runnable.
        mConnectionHandler = Thread(this)
        mConnectionHandler.start()

        bindService(
            Intent(
                this,
                VPNModuleStrongSwanVpnStateService::class.java
            ), mServiceConnection, Context.BIND_AUTO_CREATE
        )
    }

    override fun onRevoke() {
        // The revoke receiver in VPNModuleStrongSwanVpnStateService handles this broadcast, since
        // it matches this action and checks for this extra.
        val intent = Intent("com.cyvano.vpn.module.strongswan.api.service.BROADCAST_VPN_WRAPPER")
        intent.putExtra("com.cyvano.vpn.module.strongswan.api.service.VPN_REVOKED", true)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        super.onRevoke()
    }



}
