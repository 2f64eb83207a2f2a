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
                // toList copies extraCerts, so the CertAuth keeps no reference to the query
                // result.
                it.onSuccess(CertAuth(ca, cert, key, crlVerify, extraCerts.toList()))
            }

            // Closed only after the CertAuth is built, because its fields are read from the query
            // result.
            realm.close()

            it.onComplete()
        })
    }
}
