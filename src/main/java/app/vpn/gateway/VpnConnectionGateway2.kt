/*
 * Lower-level connection contract that VpnConnectionServiceImpl delegates every call to.
 */
package app.vpn.gateway

import app.vpn.model.VpnProfile
import app.vpn.model.VpnState
import io.reactivex.Completable
import io.reactivex.Observable

interface VpnConnectionGateway2 {

    /**
     * Completion alone does not mean the tunnel is up; the service then waits on status().
     */
    fun connect(openVpnProfile: VpnProfile) : Completable

    fun status() : Observable<VpnState>

    fun disconnect() : Completable
}
