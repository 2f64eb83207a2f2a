package app.vpn.service

import app.vpn.gateway.VpnConnectionGateway2
import app.vpn.model.VpnProfile
import app.vpn.model.VpnState
import app.vpn.service.error.ConnectionException
import app.vpn.service.error.DisconnectionException
import app.vpn.service.error.UnexpectedStateException
import i.a.b_2
import i.a.q

class VpnConnectionServiceImpl(private val vpnConnectionGateway: VpnConnectionGateway2) : ConnectionService2 {


    /**
     * Connecting, Disconnected and Unknown don't match, so the connect wait passes over them.
     */
    private fun isConnectedOrError(state: VpnState) = state is VpnState.Connected || state is VpnState.Error

    /**
     * Any state other than Connected becomes an UnexpectedStateException carrying that state's
     * detail.
     */
    private fun toCompletable(state: VpnState) = if (state is VpnState.Connected) b_2.h()
    else b_2.k(UnexpectedStateException(state.detail))


    // Completes on the first Connected state, fails on the first Error state
    private fun completeWhenConnected2() : b_2 =
        status().E { isConnectedOrError(it) }.F().m { toCompletable(it) }


    /**
     * Gateway connect failures reach callers as ConnectionException, keeping the failure's
     * localized message.
     */
    private fun toConnectionError(throwable: Throwable) =
        b_2.k(throwable.localizedMessage?.let { ConnectionException(it) })


    private fun toDisconnectionError(throwable: Throwable) =
        b_2.k(throwable.localizedMessage?.let { DisconnectionException(it) })

    /**
     * completeWhenConnected2() and its status() call are evaluated anew every time connect runs.
     */
    override fun connect(openVpnProfile: VpnProfile): b_2 {
       return vpnConnectionGateway.connect(openVpnProfile)
            .q { toConnectionError(it) }
            .b(completeWhenConnected2())
    }

    override fun status(): q<VpnState> {
        return vpnConnectionGateway.status()
    }

    override fun disconnect(): b_2 {
        return vpnConnectionGateway.disconnect()
            .q { toDisconnectionError(it) }
    }
}
