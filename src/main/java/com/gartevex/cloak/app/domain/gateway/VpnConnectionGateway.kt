/*
 * VPN connection contract with the current status as a Single and status changes as a Flowable,
 * plus a permission check, disconnect, and connect. Connecting needs a target, a CertAuth, an
 * automatic flag and a list of domains to exclude. Its failures extend the sealed
 * VpnConnectionGatewayFailure, a Failure and thus a Throwable, so they arrive as onError on these
 * streams.
 */
package com.gartevex.cloak.app.domain.gateway

import com.gartevex.cloak.app.domain.failure.EMPTY_FAILURE_MESSAGE
import com.gartevex.cloak.app.domain.failure.Failure
import com.gartevex.cloak.app.domain.value.CertAuth
import com.gartevex.cloak.app.domain.value.ConnectionTarget
import com.gartevex.cloak.app.domain.value.VpnStatus
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface VpnConnectionGateway {

    val currentVpnStatus: Single<VpnStatus>

    val currentVpnStatusEvents: Flowable<VpnStatus>

    fun hasVpnPermissions(): Single<Boolean>

    fun disconnect(): Completable

    fun connectWithTarget(target: ConnectionTarget,
                          certAuth: CertAuth,
                          isAutomatic: Boolean,
                          excludedDomains: List<String>): Completable

    /**
     * Failures contained by the vpn connection module that will have the
     * `VpnConnectionGatewayFailure` as the ancestral Failure class.
     */
    sealed class VpnConnectionGatewayFailure(message: String = EMPTY_FAILURE_MESSAGE) : Failure(message) {

        /**
         * By its message, this signals that the permission check itself could not be done, which
         * differs from hasVpnPermissions returning false.
         */
        class ObtainVpnPermissionsFailure : VpnConnectionGatewayFailure(
            "Unable to obtain if vpn permissions are granted")
    }
}
