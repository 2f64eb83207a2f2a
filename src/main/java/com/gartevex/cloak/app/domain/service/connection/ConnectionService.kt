package com.gartevex.cloak.app.domain.service.connection

import com.gartevex.cloak.app.domain.failure.Failure

import io.reactivex.Completable

/**
 * Service to manage client connections
 */
interface ConnectionService {
    /**
     * Establish a connection to the current connection target by connecting using the current auth
     * certificate.
     */
    fun connectToCurrentTarget(): Completable

    /**
     * Certificate errors map to authentication, no-network or no-certificate failures; missing
     * permission and missing target each have their own.
     */
    class ConnectionAuthenticationFailure : Failure("Unable to authenticate connection.")
    class NoNetworkFailure : Failure("No network found.")
    class NoTargetSelectedFailure : Failure("No target selected.")
    class NoVpnPermissionsGrantedFailure : Failure("App has no vpn permissions.")
    class NoAuthenticationCertificateFailure : Failure("No certificate found.")
}
