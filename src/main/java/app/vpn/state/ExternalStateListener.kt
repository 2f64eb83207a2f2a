/*
 * Turns SDK status callbacks into VpnStatus values and forwards them to one replaceable callback.
 */
package app.vpn.state

import android.content.res.Resources
import app.vpn.model.VpnState as VpnStatus
import sdk.vpn.core.api.ConnectionEvent
import sdk.vpn.core.api.ErrorEvent
import sdk.vpn.core.api.VpnStatusListener

class ExternalStateListener(private val resources: Resources, private val stateMapper: (Int, String) -> VpnStatus) : VpnStatusListener {
    private var statusCallback: ((VpnStatus) -> Unit)? = null

    /**
     * Resolves the detail resource id to text and maps it with the state through stateMapper; the
     * result is dropped when no callback is set.
     */
    override fun onStatusChanged(state: Int, detailedStateRes: Int) {
        val detailedMessage = resources.getString(detailedStateRes)
        statusCallback?.invoke(stateMapper.invoke(state, detailedMessage))
    }

    fun setListener(callback: ((VpnStatus) -> Unit)?) {
        statusCallback = callback
    }

    override fun onConnectionEvent(ignored: ConnectionEvent) = Unit
    override fun onErrorEvent(ignored: ErrorEvent) = Unit
}
