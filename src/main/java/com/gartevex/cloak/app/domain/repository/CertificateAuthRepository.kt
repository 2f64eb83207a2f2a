/*
 * Supplies the current network's certificate credentials as a Maybe.
 */
package com.gartevex.cloak.app.domain.repository

import com.gartevex.cloak.app.domain.value.CertAuth

import io.reactivex.Maybe

interface CertificateAuthRepository {

    fun getCurrentCertAuth(): Maybe<CertAuth>
}
