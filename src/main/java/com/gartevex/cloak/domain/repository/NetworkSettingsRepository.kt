/*
 * Domain contract for reading, observing and saving the autosecure flag and the set of trusted
 * network names, with a sealed failure type for save errors.
 */
package com.gartevex.cloak.domain.repository

import com.gartevex.cloak.app.domain.failure.Failure
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface NetworkSettingsRepository {

    val isAutosecureEnabled: Single<Boolean>

    val isAutosecureEnabledEvents: Flowable<Boolean>

    fun saveIsAutosecureEnabled(enabled: Boolean): Completable

    fun getTrustedNetworks(): Single<Set<String>>

    fun getTrustedNetworksUpdatedEvents(): Flowable<Boolean>

    fun saveTrustedNetwork(networkName: String): Completable

    sealed class NetworkSettingsFailure(message: String = "") : Failure(message) {
        /**
         * Message embeds the name, for example "Unable to save network Home".
         */
        class UnableToSaveTrustedNetwork(networkName: String) : NetworkSettingsFailure("Unable to save network $networkName")
    }

}
