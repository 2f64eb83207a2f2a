/*
 * Operations to start, stop or toggle autosecure, each returned as a Completable.
 */
package com.gartevex.cloak.app.application.delegate.autosecure

import com.gartevex.cloak.app.domain.failure.Failure
import io.reactivex.Completable

interface ManageAutosecureDelegate {

    fun startAutosecure(): Completable

    fun stopAutosecure(): Completable

    fun toggleAutosecure(enabled: Boolean): Completable

    /**
     * Error a start emits when location permission is missing.
     */
    class NoLocationPermissionsGrantedFailure : Failure("No location permissions")

}
