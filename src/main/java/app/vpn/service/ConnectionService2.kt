/*
 * Public connection API, implemented by VpnConnectionServiceImpl on top of a
 * VpnConnectionGateway2.
 */
package app.vpn.service

import app.vpn.model.VpnProfile
import app.vpn.model.VpnState
import io.reactivex.Completable
import io.reactivex.Observable

interface ConnectionService2 {

    /**
     * In the implementation, this completes only after status() reports Connected.
     */
    fun connect(openVpnProfile: VpnProfile): Completable

    fun status(): Observable<VpnState>

    fun disconnect(): Completable
}
