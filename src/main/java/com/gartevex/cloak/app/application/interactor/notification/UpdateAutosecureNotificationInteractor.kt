/*
 * Derives which autosecure notification to show from the VPN status and, while the VPN is not up,
 * from the current network and whether it is trusted. VPN status events are combined with a
 * trigger stream that fires on trusted-network list updates and on network events, so a change to
 * either causes a fresh evaluation. Only the VPN status in each combined pair decides the outcome.
 */
package com.gartevex.cloak.app.application.interactor.notification

import com.gartevex.cloak.app.application.value.AutoSecureNotificationStatus
import com.gartevex.cloak.app.domain.gateway.NetworkGateway
import com.gartevex.cloak.app.domain.gateway.VpnConnectionGateway
import com.gartevex.cloak.app.domain.value.NetworkEvent
import com.gartevex.cloak.app.domain.value.VpnStatus
import com.gartevex.cloak.domain.repository.NetworkSettingsRepository
import com.gartevex.cloak.util.combineLatestWith
import io.reactivex.Flowable

private const val EMPTY_DISCONNECT_STATUS_DESCRIPTION = ""

class UpdateAutosecureNotificationInteractor(
    vpnConnectionGateway: VpnConnectionGateway,
    settingsRepository: NetworkSettingsRepository,
    private val networkGateway: NetworkGateway
) : UpdateAutosecureNotificationContract.Interactor {

    // Network events are mapped to a value that is ignored; they only trigger re-evaluation
    private val ignoredElementTriggerEvent: Flowable<Boolean> =
        settingsRepository
            .getTrustedNetworksUpdatedEvents()
            .mergeWith(networkGateway.networkEvents.map { true })

    private val vpnStatusEvents: Flowable<VpnStatus> =
        vpnConnectionGateway.currentVpnStatusEvents


    override fun execute(): Flowable<AutoSecureNotificationStatus> {
        // The third argument is a pair of the same shape, built from a Disconnected status with an
        // empty description and false.
        return vpnStatusEvents.combineLatestWith(
            ignoredElementTriggerEvent,
            Pair(VpnStatus.Disconnected(EMPTY_DISCONNECT_STATUS_DESCRIPTION), false)
        ).flatMap {
            // flatMap keeps earlier lookups running, so a slow trust check from an older event can
            // emit after the status for a newer one.
            when (it.first) {
                is VpnStatus.Connecting,
                is VpnStatus.Connected ->
                    Flowable.just(AutoSecureNotificationStatus.VpnStarted)
                is VpnStatus.Disconnected,
                is VpnStatus.Error ->
                    networkGateway.currentNetworkEvent.toFlowable()
                        .flatMap {
                            // This when has no else branch, so it compiles only because NoNetwork
                            // and NetworkChange cover every NetworkEvent; for a NetworkChange the
                            // trust result picks between the two disconnected statuses.
                            when (it) {
                                is NetworkEvent.NoNetwork ->
                                    Flowable.just(AutoSecureNotificationStatus.NoNetwork)
                                is NetworkEvent.NetworkChange ->
                                    networkGateway.isNetworkTrusted(it.info)
                                        .map { isTrustedNetwork ->
                                            when (isTrustedNetwork) {
                                                true ->
                                                    AutoSecureNotificationStatus.VpnDisconnectedWithTrustedNetwork
                                                false ->
                                                    AutoSecureNotificationStatus.VpnDisconnectedWithUntrustedNetwork
                                            }
                                        }.toFlowable()
                            }
                        }
                else -> Flowable.empty()
            }
        }
    }
}
