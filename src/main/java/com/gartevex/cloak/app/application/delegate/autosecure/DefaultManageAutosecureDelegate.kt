/*
 * Turns autosecure on or off through the gateway, with starting gated on location permission.
 * Starting first asks the location gateway whether permission is granted. Only on true does it
 * chain the gateway's start task; otherwise it fails with NoLocationPermissionsGrantedFailure.
 * Stopping goes straight to the gateway.
 */
package com.gartevex.cloak.app.application.delegate.autosecure

import com.gartevex.cloak.app.domain.gateway.AutosecureGateway
import com.gartevex.cloak.app.domain.gateway.LocationGateway
import io.reactivex.Completable

class DefaultManageAutosecureDelegate(
        private val autosecureGateway: AutosecureGateway,
        private val locationGateway: LocationGateway
) : ManageAutosecureDelegate {

    /**
     * The permission check runs on subscription; a false result becomes an error instead of a
     * silent no-op, so callers can ask for permission.
     */
    override fun startAutosecure(): Completable {
       return locationGateway.isLocationPermissionsGranted()
                .flatMapCompletable { hasLocationPermissions ->
                    when {
                        hasLocationPermissions -> autosecureGateway.startAutosecureTask()
                        else -> Completable.error(
                                ManageAutosecureDelegate.NoLocationPermissionsGrantedFailure()
                        )
                    }
                }
    }

    override fun stopAutosecure(): Completable {
        return autosecureGateway.stopAutosecureTask()
    }

    /**
     * true runs the permission-checked start path, and false always stops.
     */
    override fun toggleAutosecure(enabled: Boolean): Completable {
        return when (enabled) {
            true -> startAutosecure()
            else -> stopAutosecure()
        }
    }

}
