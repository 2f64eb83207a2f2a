/*
 * Supplies the certificate and keys for the current network by reading stored credentials from
 * Realm, and generates a certificate only when none are stored. getCurrentCertificate reads first;
 * on an empty result it runs generateCertificate, then reads again and fails with
 * NoCurrentCertificateAvailable if that read is also empty. Generation errors are turned into
 * CertificateGateway failures that separate network problems from other signing or generation
 * errors.
 */
package com.gartevex.cloak.app.data.gateway

import com.gartevex.cloak.app.domain.gateway.CertificateGateway
import com.gartevex.cloak.app.domain.value.CertAuth
import com.gartevex.cloak.database.Queries
import com.gartevex.cloak.net.RetrofitException
import com.gartevex.cloak.util.CertificateGenerator
import com.gartevex.cloak.util.CloakPreferences
import com.gartevex.cloak.util.onErrorMapThrowable
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.realm.Realm
import timber.log.Timber
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Certificate gateway that uses the legacy [CertificateGenerator] for generating a certificate.
 *
 * @see [CertificateGenerator]
 */
class LegacyCertificateGateway(private val certificateGenerator: CertificateGenerator,
                               private val queries: Queries,
                               private val cloakPreferences: CloakPreferences) : CertificateGateway {

    /**
     * Opens a default Realm on each subscription and looks up credentials for
     * cloakPreferences.currentNetwork. It emits a CertAuth when they are found and completes empty
     * otherwise, wrapping the extra certificates in a one-element list.
     */
    private fun getCurrentCertAuth(): Maybe<CertAuth> {
        return Maybe.create {
            val realm = Realm.getDefaultInstance()

            val credentials = queries.getNetworkCredentials(realm, cloakPreferences.currentNetwork)

            if (credentials != null) {
                it.onSuccess(CertAuth(
                        credentials.ca,
                        credentials.cert,
                        credentials.key,
                        credentials.crlVerify,
                        listOf(credentials.extraCerts)))
            }

            realm.close()
            // After onSuccess the Maybe has already terminated, so this call only takes effect on
            // the empty path.
            it.onComplete()
        }
    }

    override fun getCurrentCertificate(): Single<CertAuth> {
        return getCurrentCertAuth()
                .switchIfEmpty(generateCertificate()
                        .andThen(getCurrentCertAuth().switchIfEmpty(Single.error(CertificateGateway.NoCurrentCertificateAvailable()))))
    }

    private fun generateCertificate(): Completable {
        // Deferred so the certificate is only created when this flow is subscribed
        return Completable.defer { certificateGenerator.createCertificate() }
                .onErrorMapThrowable { throwable ->
                    Timber.e(throwable, "Couldn't generate certificate")

                    // A RetrofitException caused by an unknown host or a socket timeout maps to
                    // the no-network failure, and any other RetrofitException to an unknown
                    // signing failure. Every other error becomes an unknown generation failure.
                    if (throwable is RetrofitException) {
                        val cause = throwable.cause
                        if (cause is UnknownHostException || cause is SocketTimeoutException) {
                            return@onErrorMapThrowable CertificateGateway.NoNetworkUnableToSignCertificateFailure()
                        } else {
                            return@onErrorMapThrowable CertificateGateway.UnknownSignCertificateFailure()
                        }
                    } else {
                        return@onErrorMapThrowable CertificateGateway.UnknownGenerateCertificateFailure()
                    }
                }
    }

}
