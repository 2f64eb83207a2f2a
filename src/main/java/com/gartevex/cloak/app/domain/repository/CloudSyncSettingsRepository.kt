package com.gartevex.cloak.app.domain.repository

import com.gartevex.cloak.app.domain.failure.Failure

import i.a.b_2

interface CloudSyncSettingsRepository {

    fun saveTrustedNetwork(networkName: String): b_2

    sealed class CloudSyncSettingsRepositoryFailure(message: String = "") : Failure(message) {
        /**
         * The message embeds the network name, so failures for different networks read
         * differently.
         */
        class UnableToSaveTrustedNetwork(networkName: String) : CloudSyncSettingsRepositoryFailure(
            "Unable to sync network $networkName in cloud")
    }
}
