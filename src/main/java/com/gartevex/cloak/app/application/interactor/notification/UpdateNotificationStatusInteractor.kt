/*
 * Maps each VPN status change to a NotificationState for the notification. VPN status events are
 * combined with the autosecure setting events, but only the status in each pair is read, so the
 * setting never changes which state is chosen.
 */
package com.gartevex.cloak.app.application.interactor.notification

import com.gartevex.cloak.app.application.value.NotificationState
import com.gartevex.cloak.app.domain.gateway.VpnConnectionGateway
import com.gartevex.cloak.app.domain.value.VpnStatus
import com.gartevex.cloak.domain.repository.NetworkSettingsRepository
import com.gartevex.cloak.util.combineLatestWith
import io.reactivex.Flowable

private const val EMPTY_DISCONNECT_STATUS_DESCRIPTION = ""

class UpdateNotificationStatusInteractor(
    vpnConnectionGateway: VpnConnectionGateway,
    private val settingsRepository: NetworkSettingsRepository
) : UpdateNotificationStatusContract.Interactor {

    private val vpnStatusEvents: Flowable<VpnStatus> =
        vpnConnectionGateway.currentVpnStatusEvents


    override fun execute(): Flowable<NotificationState> {
        return vpnStatusEvents.combineLatestWith(
            settingsRepository.isAutosecureEnabledEvents,
            Pair(VpnStatus.Disconnected(EMPTY_DISCONNECT_STATUS_DESCRIPTION), false)
        ).flatMap {
            // Connected, Connecting and Disconnected each map to one state; any other status, such
            // as Error, emits no state.
            when (it.first) {
                is VpnStatus.Connected -> Flowable.just(NotificationState.VpnConnected)
                is VpnStatus.Connecting -> Flowable.just(NotificationState.VpnConnecting)
                is VpnStatus.Disconnected -> Flowable.just(NotificationState.VpnDisconnected)
                else -> Flowable.empty()
            }
        }
    }
}
