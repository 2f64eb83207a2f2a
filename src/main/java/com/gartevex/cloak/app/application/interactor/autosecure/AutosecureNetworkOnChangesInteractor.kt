/*
 * Turns network events into VPN actions. Each network change is checked for trust: the VPN is
 * disconnected on a trusted network and connected otherwise, and the outcome is emitted as an
 * AutoSecureStatus. The connect and disconnect pipelines are built once at construction and
 * subscribed again for each change. Both swallow their errors, so one failed attempt does not end
 * the stream returned by execute.
 */
package com.gartevex.cloak.app.application.interactor.autosecure

import com.gartevex.cloak.app.application.value.AutoSecureStatus
import com.gartevex.cloak.app.domain.gateway.NetworkGateway
import com.gartevex.cloak.app.domain.gateway.VpnConnectionGateway
import com.gartevex.cloak.app.domain.service.connection.ConnectionService
import com.gartevex.cloak.app.domain.value.NetworkEvent
import com.gartevex.cloak.app.domain.value.VpnStatus
import io.reactivex.Flowable
import timber.log.Timber

/**
 * [AutosecureOnNetworkChangesContract.Interactor] implementation that handles
 * autosecure requests on network change.
 *
 */
class AutosecureNetworkOnChangesInteractor constructor(
    vpnConnectionGateway: VpnConnectionGateway,
    private val networkGateway: NetworkGateway,
    private val connectionService: ConnectionService
) : AutosecureOnNetworkChangesContract.Interactor {

    /**
     * This pipeline is cold: each subscription reads the current VPN status stream again and
     * starts a connection for every status that is neither Connected nor Connecting.
     */
    private val autoConnect: Flowable<out AutoSecureStatus> =
        vpnConnectionGateway
            .currentVpnStatus
            .filter { vpnStatus ->
                vpnStatus !is VpnStatus.Connected && vpnStatus !is VpnStatus.Connecting
            }
            .flatMapCompletable {
                connectionService.connectToCurrentTarget()
            }
            .andThen(Flowable.just(AutoSecureStatus.AutoConnect))
            .cast(AutoSecureStatus::class.java)
            .onErrorResumeNext { throwable: Throwable ->
                if (throwable is ConnectionService.NoVpnPermissionsGrantedFailure) {
                    Timber.i("Tried to auto connect with no vpn permissions")
                    Flowable.just(AutoSecureStatus.VpnPermissionsNeeded)
                } else {
                    Timber.e(throwable, "Error trying to auto connect")
                    Flowable.empty()
                }
            }

    /**
     * The Completable from disconnect() is obtained once here and subscribed again for each
     * trusted network change.
     */
    private val autoDisconnect: Flowable<out AutoSecureStatus> =
        vpnConnectionGateway
            .disconnect()
            .andThen(Flowable.just(AutoSecureStatus.AutoDisconnect))
            .onErrorResumeNext { throwable: Throwable ->
                Timber.e(throwable, "Error trying to auto disconnect")
                Flowable.empty()
            }

    private fun getNetworkStatusEvents(): Flowable<NetworkEvent> {
        return networkGateway
            .networkEvents
            .share()
    }

    override fun execute(): Flowable<AutoSecureStatus> {
        return getNetworkStatusEvents()
            .flatMap { networkEvent ->
                when (networkEvent) {
                    is NetworkEvent.NetworkChange -> {
                        networkGateway
                            .isNetworkTrusted(networkEvent.info)
                            .toFlowable()
                            .flatMap { isTrusted ->
                                if (isTrusted) {
                                    autoDisconnect
                                } else {
                                    autoConnect
                                }
                            }
                    }
                    // With no network, nothing is emitted and the VPN is left as it is.
                    NetworkEvent.NoNetwork -> {
                        Flowable.empty()
                    }
                }
            }
    }
}
