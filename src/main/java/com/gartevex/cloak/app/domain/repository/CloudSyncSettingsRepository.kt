/*
 * Defines saving a trusted network name as a Completable, with a sealed failure family for
 * reporting that the save did not succeed.
 */
package com.gartevex.cloak.app.domain.repository

import com.gartevex.cloak.app.domain.failure.Failure

import io.reactivex.Completable

interface CloudSyncSettingsRepository {

    fun saveTrustedNetwork(networkName: String): Completable

    sealed class CloudSyncSettingsRepositoryFailure(message: String = "") : Failure(message) {
        /**
         * The network name is embedded in the message, so a failure for "Office" reads "Unable to
         * sync network Office in cloud".
         */
        class UnableToSaveTrustedNetwork(networkName: String) : CloudSyncSettingsRepositoryFailure(
            "Unable to sync network $networkName in cloud")
    }
}
