package com.gartevex.cloak.app.domain.gateway

import com.gartevex.cloak.app.domain.failure.Failure

import i.a.b_2

/**
 * Callers should expect failures as the three Failure types below.
 */
interface CertificateGeneratorGateway {

    fun generateCertificate(): b_2

    class UnknownGenerateCertificateFailure : Failure()

    class NoNetworkUnableToSignCertificateFailure : Failure()

    class UnknownSignCertificateFailure : Failure()
}
