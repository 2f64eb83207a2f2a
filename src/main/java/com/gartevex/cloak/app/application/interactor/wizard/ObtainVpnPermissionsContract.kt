/*
 * Defines the contract for checking VPN permissions, with the outcome reported as one of three
 * Status values: granted, not granted, or failure.
 */
package com.gartevex.cloak.app.application.interactor.wizard

import io.reactivex.Single

interface ObtainVpnPermissionsContract {
    interface Interactor {
        fun execute(): Single<Status>
    }

    sealed class Status {
        object PermissionsGranted : Status()
        object PermissionsNotGranted : Status()
        object PermissionsFailure : Status()
    }
}
