/*
 * Produces a stream of user-facing connection statuses from network events and VPN status events.
 * The two event streams are combined into pairs of the latest network event and VPN status. For a
 * network change, each pair triggers a one-shot lookup of the auto-secure setting, the connected
 * target and whether the network is trusted. Those values then go to toConnectionStatus for the
 * final mapping. With no network, the VPN status is ignored and a fixed disconnected-from-network
 * status is emitted. Errors in the VPN stream are logged and end that stream instead of failing
 * the whole result.
 */
package com.gartevex.cloak.app.application.interactor.status

import com.gartevex.cloak.app.application.value.ConnectionStatus
import com.gartevex.cloak.app.application.value.EmptyConnectionTarget
import com.gartevex.cloak.app.domain.gateway.NetworkGateway
import com.gartevex.cloak.app.domain.gateway.VpnConnectionGateway
import com.gartevex.cloak.app.domain.repository.ConnectionTargetRepository
import com.gartevex.cloak.app.domain.value.ConnectionTarget
import com.gartevex.cloak.app.domain.value.NetworkEvent
import com.gartevex.cloak.app.domain.value.VpnStatus
import com.gartevex.cloak.domain.repository.NetworkSettingsRepository
import com.gartevex.cloak.util.combineLatestWith
import com.gartevex.cloak.util.zipTriple

import io.reactivex.Flowable
import io.reactivex.Single
import timber.log.Timber

class ObserveConnectionStatusInteractor(
    private val vpnConnectionGateway: VpnConnectionGateway,
    private val networkGateway: NetworkGateway,
    private val networkSettingsRepository: NetworkSettingsRepository,
    private val connectionTargetRepository: ConnectionTargetRepository
) : ObserveConnectionStatusContract.Interactor {

    /**
     * A pair of NoNetwork and a Disconnected status with an empty description, handed to
     * combineLatestWith together with the two event streams.
     */
    private val defaultEvents =
        Pair(NetworkEvent.NoNetwork, VpnStatus.Disconnected(""))

    // Falls back to an EmptyConnectionTarget when no target is selected
    private fun getConnectedTarget(): Single<ConnectionTarget> =
        connectionTargetRepository.connectedConnectionTarget
            .switchIfEmpty(Single.just(EmptyConnectionTarget()))

    private fun getNetworkStatusEvents(): Flowable<NetworkEvent> =
        networkGateway.networkEvents

    private fun getVpnStatusEvents(): Flowable<VpnStatus> {
        // errors are logged and swallowed so the status stream keeps running
        return vpnConnectionGateway.currentVpnStatusEvents
            .onErrorResumeNext { throwable: Throwable ->
                Timber.e(throwable, "Error trying to emit vpnstate")
                // After an error, no more VPN statuses arrive from this source.
                Flowable.empty()
            }
    }

    /**
     * Every combined pair starts its own inner lookup, and flatMap merges the results of all of
     * them into one output stream.
     */
    override fun execute(): Flowable<ConnectionStatus> =
        getNetworkStatusEvents()
            .combineLatestWith(getVpnStatusEvents(), defaultEvents)
            .flatMap { netAndVpnEvents ->
                val (networkEvent, vpnStatus) = netAndVpnEvents
                // The when is exhaustive over the two network event kinds, so adding a new
                // NetworkEvent subtype forces a branch here.
                when (networkEvent) {
                    is NetworkEvent.NetworkChange ->
                        // combine auto-secure setting, connected target and network trust
                        networkSettingsRepository.isAutosecureEnabled
                            .zipTriple(
                                getConnectedTarget(),
                                networkGateway.isNetworkTrusted(networkEvent.info)
                            )
                            .map { (isAutoSecureEnabled, target, isNetworkTrusted) ->
                                    toConnectionStatus(
                                        status = vpnStatus,
                                        isAutoSecureEnabled = isAutoSecureEnabled,
                                        info = networkEvent.info,
                                        isNetworkTrusted = isNetworkTrusted,
                                        target = target
                                    )
                            }.toFlowable()
                    // Even a Connected VPN status is reported as DisconnectedFromNetwork here,
                    // because vpnStatus is not consulted.
                    NetworkEvent.NoNetwork ->
                        Flowable.just(
                            ConnectionStatus.DisconnectedFromNetwork
                        )
                }
            }
}
