/*
 * Shared base for network gateways. It decides whether a network is trusted from stored
 * preferences and takes the current event from the subclass's event stream. Subclasses supply
 * networkEvents.
 */
package com.gartevex.cloak.app.data.gateway.network

import com.gartevex.cloak.app.domain.gateway.NetworkGateway
import com.gartevex.cloak.app.domain.value.NetworkEvent
import com.gartevex.cloak.app.domain.value.NetworkInfo
import com.gartevex.cloak.app.domain.value.NetworkType
import com.gartevex.cloak.util.CloakPreferences

import io.reactivex.Single

/**
 * Default implementation of [NetworkGateway] that provides functionality shared between
 * concrete network gateways.
 */
abstract class DefaultNetworkGateway(
    private val cloakPreferences: CloakPreferences
) : NetworkGateway {

    /**
     * Emits exactly one result per subscription, read from preferences at subscription time.
     */
    override fun isNetworkTrusted(info: NetworkInfo): Single<Boolean> {
        return Single.create<Boolean> { emitter ->

            val result = when (info.type) {
                // Wi-Fi trust is per network name. All mobile networks share a single cellular
                // flag.
                NetworkType.Wifi -> cloakPreferences.isTrustedNetwork(info.name)
                NetworkType.Mobile -> cloakPreferences.isCellularTrusted
                // Other and unknown network types are never trusted.
                NetworkType.Other, NetworkType.Unknown -> false
            }
            emitter.onSuccess(result)
        }
    }

    override val currentNetworkEvent: Single<NetworkEvent> get() {
        // Takes the first emitted event. It errors if the stream completes without emitting any.
        return networkEvents.firstOrError()
    }
}
