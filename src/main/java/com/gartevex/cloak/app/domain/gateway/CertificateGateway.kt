/*
 * Supplies the current CertAuth as a Single and declares certificate failure types, including
 * signing blocked by lack of network.
 */
package com.gartevex.cloak.app.domain.gateway

import com.gartevex.cloak.app.domain.failure.Failure
import com.gartevex.cloak.app.domain.value.CertAuth
import io.reactivex.Single

interface CertificateGateway {

    fun getCurrentCertificate(): Single<CertAuth>

    /**
     * These failures keep the empty default message, so callers tell them apart by type.
     */
    class NoCurrentCertificateAvailable : Failure()

    class UnknownGenerateCertificateFailure : Failure()

    class UnknownSignCertificateFailure : Failure()

    class NoNetworkUnableToSignCertificateFailure : Failure()
}
