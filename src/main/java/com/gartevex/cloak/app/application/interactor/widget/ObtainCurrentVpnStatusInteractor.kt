/*
 * Reads the current VPN status from the connection gateway and replaces any error from that read
 * with the contract's UnableToObtainVpnStatus failure.
 */
package com.gartevex.cloak.app.application.interactor.widget

import com.gartevex.cloak.app.domain.gateway.VpnConnectionGateway
import com.gartevex.cloak.app.domain.value.VpnStatus
import com.gartevex.cloak.util.onErrorMapThrowable
import io.reactivex.Single

internal class ObtainCurrentVpnStatusInteractor(
    private val connectionGateway: VpnConnectionGateway
) : ObtainCurrentVpnStatusContract.Interactor {
    override fun execute(): Single<VpnStatus> {
        // The mapping lambda ignores its input, so the new failure carries no link to the
        // gateway's original error.
        return connectionGateway.currentVpnStatus
            .onErrorMapThrowable { ObtainCurrentVpnStatusContract.UnableToObtainVpnStatus() }
    }
}
