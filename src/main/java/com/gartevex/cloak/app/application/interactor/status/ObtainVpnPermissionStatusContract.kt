/*
 * Declares the contract for reading the VPN permission status.
 */
package com.gartevex.cloak.app.application.interactor.status

import com.gartevex.cloak.app.domain.value.VpnPermissionStatus

import io.reactivex.Single

interface ObtainVpnPermissionStatusContract {

    interface Interactor {
        fun execute(): Single<VpnPermissionStatus>
    }
}
