/*
 * Checks whether VPN permission is held and reports the answer as a status that never fails. The
 * boolean from the gateway becomes PermissionsGranted or PermissionsNotGranted, and any error from
 * the gateway becomes PermissionsFailure.
 */
package com.gartevex.cloak.app.application.interactor.wizard

import com.gartevex.cloak.app.domain.gateway.VpnConnectionGateway
import io.reactivex.Single

class ObtainVpnPermissionsInteractor(
        private val vpnConnectionGateway: VpnConnectionGateway
) : ObtainVpnPermissionsContract.Interactor {

    /**
     * Since errors are turned into PermissionsFailure, subscribers only need to handle success.
     */
    override fun execute(): Single<ObtainVpnPermissionsContract.Status> =
            vpnConnectionGateway.hasVpnPermissions()
                    .flatMap {
                        if (it) {
                            Single.just(ObtainVpnPermissionsContract.Status.PermissionsGranted)
                        } else {
                            Single.just(ObtainVpnPermissionsContract.Status.PermissionsNotGranted)
                        }
                    }
                    .onErrorResumeNext { Single.just(ObtainVpnPermissionsContract.Status.PermissionsFailure) }


}
