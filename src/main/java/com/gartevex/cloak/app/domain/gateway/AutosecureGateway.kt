/*
 * Starts and stops the autosecure task, each reported as a Completable.
 */
package com.gartevex.cloak.app.domain.gateway

import io.reactivex.Completable

interface AutosecureGateway {

    fun startAutosecureTask(): Completable

    fun stopAutosecureTask(): Completable
}
