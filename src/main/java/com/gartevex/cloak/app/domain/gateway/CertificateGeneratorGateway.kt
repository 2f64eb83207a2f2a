/*
 * Declares certificate generation as a Completable, plus three failures that split generation
 * errors from no-network and other signing errors.
 */
package com.gartevex.cloak.app.domain.gateway

import com.gartevex.cloak.app.domain.failure.Failure

import io.reactivex.Completable

interface CertificateGeneratorGateway {

    fun generateCertificate(): Completable

    class UnknownGenerateCertificateFailure : Failure()

    class NoNetworkUnableToSignCertificateFailure : Failure()

    class UnknownSignCertificateFailure : Failure()
}
