/*
 * Wraps certificate creation in a Completable and turns its errors into the failure types that
 * CertificateGeneratorGateway declares. The error handler logs each error and then sorts it. A
 * RetrofitException whose cause is a host-lookup or timeout error becomes a no-network signing
 * failure. Any other RetrofitException becomes an unknown signing failure, and every other error
 * becomes an unknown generation failure.
 */
package com.gartevex.cloak.app.data.gateway

import com.gartevex.cloak.app.domain.gateway.CertificateGeneratorGateway
import com.gartevex.cloak.net.RetrofitException
import com.gartevex.cloak.util.CertificateGenerator
import com.gartevex.cloak.util.onErrorMapThrowable

import io.reactivex.Completable

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import timber.log.Timber

class LegacyCertificateGeneratorGateway(
    private val certificateGenerator: CertificateGenerator
) : CertificateGeneratorGateway {

    override fun generateCertificate(): Completable {
        // defer calls createCertificate only on subscribe, and again on each subscribe, so
        // anything it throws arrives as an error of this Completable.
        return Completable.defer {
            certificateGenerator.createCertificate()
        }.onErrorMapThrowable {throwable ->
            Timber.e(throwable, "Couldn't generate certificate")

            // Signing errors come wrapped in a RetrofitException; host and timeout causes mean no network
            when (throwable) {
                is RetrofitException -> {
                    // Only the direct cause is checked, so a host error nested deeper falls to the
                    // unknown signing branch.
                    when (throwable.cause) {
                        is UnknownHostException, is SocketTimeoutException -> {
                            CertificateGeneratorGateway.NoNetworkUnableToSignCertificateFailure()
                        }
                        else -> {
                            CertificateGeneratorGateway.UnknownSignCertificateFailure()
                        }
                    }
                }
                else -> {
                    CertificateGeneratorGateway.UnknownGenerateCertificateFailure()
                }
            }
        }
    }
}
