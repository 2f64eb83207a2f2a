// Stand-in for the VPN engine SDK's DefaultVpnApi: moves through the states an engine reports, opens no tunnel.
package sdk.vpn.core.api

import android.app.Application
import android.app.NotificationManager
import android.os.Handler
import android.os.Looper
import sdk.vpn.openvpn.client.config.VpnConnectionConfig
import java.util.concurrent.CopyOnWriteArrayList

class DefaultVpnApi(private val application: Application) : VpnApi {
    private val listeners = CopyOnWriteArrayList<VpnStatusListener>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var status = 0
    private var config: VpnConnectionConfig? = null

    override fun currentStatus() = status

    override fun addStatusListener(listener: VpnStatusListener) {
        listeners.add(listener)
    }

    override fun removeStatusListener(listener: VpnStatusListener) {
        listeners.remove(listener)
    }

    /** Connecting, then connected; a config without a host cannot be reached and ends in error. */
    override fun connect(config: VpnConnectionConfig) {
        this.config = config
        lastConfig = config
        post(1, android.R.string.untitled)
        if (config.vpnConfiguration.uri.isBlank()) post(3, android.R.string.httpErrorBadUrl)
        else post(2, android.R.string.ok)
    }

    override fun disconnect() {
        post(0, android.R.string.cancel)
    }

    /** States reach listeners on the main looper, after connect()/disconnect() have returned. */
    private fun post(state: Int, detailedStateRes: Int) {
        mainHandler.post {
            status = state
            config?.notificationConfig?.let { foreground ->
                if (state == 1) notificationManager().notify(foreground.notificationId(), foreground.notification())
                if (state == 0 || state == 3) notificationManager().cancel(foreground.notificationId())
            }
            listeners.forEach { it.onStatusChanged(state, detailedStateRes) }
        }
    }

    private fun notificationManager() = application.getSystemService(NotificationManager::class.java)

    companion object {
        /** The last configuration any engine was given (read by tests). */
        @JvmStatic
        var lastConfig: VpnConnectionConfig? = null
            private set
    }
}
