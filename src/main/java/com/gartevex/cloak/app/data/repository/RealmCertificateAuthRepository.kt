package com.gartevex.cloak.app.data.repository

import com.gartevex.cloak.app.domain.repository.CertificateAuthRepository
import com.gartevex.cloak.app.domain.value.CertAuth
import com.gartevex.cloak.database.Queries
import com.gartevex.cloak.util.CloakPreferences

import i.a.l_2
import i.a.o

import io.realm.x

class RealmCertificateAuthRepository(
    private val queries: Queries,
    private val cloakPreferences: CloakPreferences
) : CertificateAuthRepository {

    override fun getCurrentCertAuth(): l_2<CertAuth> {
        // Emits the current network's credentials when stored, then completes
        return l_2.h(o {
            val realm = x.o0()

            queries.getNetworkCredentials(realm, cloakPreferences.getCurrentNetwork())?.apply {
                // toList copies extraCerts, so the CertAuth keeps no reference to the query
                // result.
                it.c(CertAuth(ca, cert, key, crlVerify, extraCerts.toList()))
            }

            // Closed only after the CertAuth is built, because its fields are read from the query
            // result.
            realm.close()

            it.b()
        })
    }
}
