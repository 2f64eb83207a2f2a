package com.gartevex.cloak.app.data.repository

import com.gartevex.cloak.app.domain.repository.CertificateAuthRepository
import com.gartevex.cloak.app.domain.value.CertAuth
import com.gartevex.cloak.database.Queries
import com.gartevex.cloak.util.CloakPreferences

import io.reactivex.Maybe
import io.reactivex.MaybeOnSubscribe

import io.realm.Realm

class RealmCertificateAuthRepository(
    private val queries: Queries,
    private val cloakPreferences: CloakPreferences
) : CertificateAuthRepository {

    override fun getCurrentCertAuth(): Maybe<CertAuth> {
        // Emits the current network's credentials when stored, then completes
        return Maybe.create(MaybeOnSubscribe {
            val realm = Realm.getDefaultInstance()

            queries.getNetworkCredentials(realm, cloakPreferences.getCurrentNetwork())?.apply {
                // extraCerts is one PEM string: it becomes a one-item list, as LegacyCertificateGateway
                // reads it.
                it.onSuccess(CertAuth(ca, cert, key, crlVerify, listOf(extraCerts)))
            }

            // Closed only after the CertAuth is built, because its fields are read from the query
            // result.
            realm.close()

            it.onComplete()
        })
    }
}
