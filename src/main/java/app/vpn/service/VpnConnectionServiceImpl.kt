/*
 * Wraps a gateway so that connect ends only when the connection is up or has failed. It runs the
 * gateway connect, maps its errors to ConnectionException, then waits on status() for the first
 * Connected or Error. disconnect maps errors to DisconnectionException, and status passes through
 * unchanged.
 */
package app.vpn.service

import app.vpn.gateway.VpnConnectionGateway2
import app.vpn.model.VpnProfile
import app.vpn.model.VpnState
import app.vpn.service.error.ConnectionException
import app.vpn.service.error.DisconnectionException
import app.vpn.service.error.UnexpectedStateException
import io.reactivex.Completable
import io.reactivex.Observable

class VpnConnectionServiceImpl(private val vpnConnectionGateway: VpnConnectionGateway2) : ConnectionService2 {


    /**
     * Connected and Error are the two outcomes a connect attempt waits for; Connecting,
     * Disconnected and Unknown are skipped.
     */
    private fun isConnectedOrError(state: VpnState) = state is VpnState.Connected || state is VpnState.Error

    /**
     * An Error state becomes UnexpectedStateException carrying the state's detail text.
     */
    private fun toCompletable(state: VpnState) = if (state is VpnState.Connected) Completable.complete()
    else Completable.error(UnexpectedStateException(state.detail))


    // Completes on the first Connected state, fails on the first Error state
    private fun completeWhenConnected() : Completable =
        status().filter { isConnectedOrError(it) }.firstElement().flatMapCompletable { toCompletable(it) }


    /**
     * Falls back to toString() when the throwable has no localized message, so the message is
     * never null.
     */
    private fun toConnectionError(throwable: Throwable) =
        Completable.error(ConnectionException(throwable.localizedMessage ?: throwable.toString()))


    private fun toDisconnectionError(throwable: Throwable) =
        Completable.error(DisconnectionException(throwable.localizedMessage ?: throwable.toString()))

    /**
     * completeWhenConnected() and its status() call are evaluated anew every time connect runs.
     */
    override fun connect(openVpnProfile: VpnProfile): Completable {
       // If the status stream ends before either state appears, firstElement is empty and the
       // result completes without error.
       return vpnConnectionGateway.connect(openVpnProfile)
            .onErrorResumeNext { toConnectionError(it) }
            .andThen(completeWhenConnected())
    }

    override fun status(): Observable<VpnState> {
        return vpnConnectionGateway.status()
    }

    override fun disconnect(): Completable {
        return vpnConnectionGateway.disconnect()
            .onErrorResumeNext { toDisconnectionError(it) }
    }
}
