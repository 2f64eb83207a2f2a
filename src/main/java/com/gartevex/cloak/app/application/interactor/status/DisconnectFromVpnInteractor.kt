/*
 * Disconnects the VPN through the gateway and turns any error from it into a disconnect failure
 * that callers can recognise.
 */
package com.gartevex.cloak.app.application.interactor.status

import com.gartevex.cloak.app.data.util.onErrorMapThrowable
import com.gartevex.cloak.app.domain.gateway.VpnConnectionGateway

import io.reactivex.Completable

class DisconnectFromVpnInteractor(
    private val vpnConnectionGateway: VpnConnectionGateway
) : DisconnectFromVpnContract.Interactor {

    override fun execute(): Completable {
        // The lambda receives the gateway's throwable and replaces it with a
        // CouldNotDisconnectFailure carrying that throwable's localized message.
        return vpnConnectionGateway.disconnect().onErrorMapThrowable { throwable ->
            DisconnectFromVpnContract.CouldNotDisconnectFailure(
                throwable.localizedMessage
            )
        }
    }
}
