package com.gartevex.cloak.app.application.interactor.autosecure

import com.gartevex.cloak.app.application.value.AutoSecureStatus
import com.gartevex.cloak.app.domain.gateway.NetworkGateway
import com.gartevex.cloak.app.domain.gateway.VpnConnectionGateway
import com.gartevex.cloak.app.domain.service.connection.ConnectionService
import com.gartevex.cloak.app.domain.value.NetworkEvent
import com.gartevex.cloak.app.domain.value.VpnStatus
import i.a.h_2
import m.a.a as Timber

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
     * Built once at construction and reused for every untrusted network. The predicate passes only
     * statuses that are neither Connected nor Connecting, so no new connection starts while one
     * exists or is under way.
     */
    private val autoConnect: h_2<out AutoSecureStatus> =
        vpnConnectionGateway
            .currentVpnStatus
            .l { vpnStatus ->
                vpnStatus !is VpnStatus.Connected && vpnStatus !is VpnStatus.Connecting
            }
            .m {
                // Connects to the currently selected target; on success the status is AutoConnect.
                connectionService.connectToCurrentTarget()
            }
            .c(h_2.B(AutoSecureStatus.AutoConnect))
            .c(AutoSecureStatus::class.java)
            .L { throwable ->
                if (throwable is ConnectionService.NoVpnPermissionsGrantedFailure) {
                    // A missing VPN permission becomes VpnPermissionsNeeded, so callers can tell
                    // it apart from other failures.
                    Timber.e("Tried to auto connect with no vpn permissions")
                    h_2.B(AutoSecureStatus.VpnPermissionsNeeded)
                } else {
                    // Any other error is only logged at debug level.
                    Timber.d(throwable, "Error trying to auto connect")
                    h_2.r()
                }
            }

    /**
     * disconnect() is called here during construction; every trusted network reuses what it
     * returned.
     */
    private val autoDisconnect: h_2<out AutoSecureStatus> =
        vpnConnectionGateway
            .disconnect()
            .c(h_2.B(AutoSecureStatus.AutoDisconnect))
            .L { throwable ->
                Timber.d(throwable, "Error trying to auto disconnect")
                h_2.r()
            }

    private fun getNetworkStatusEvents(): h_2<NetworkEvent> {
        return networkGateway
            .networkEvents
            .M()
    }

    /**
     * Trusted networks lead to autoDisconnect and untrusted ones to autoConnect. NoNetwork leaves
     * the VPN state untouched.
     */
    override fun execute(): h_2<AutoSecureStatus> {
        return getNetworkStatusEvents()
            .w { networkEvent ->
                when (networkEvent) {
                    is NetworkEvent.NetworkChange -> {
                        networkGateway
                            .isNetworkTrusted(networkEvent.info)
                            .z()
                            .w { isTrusted ->
                                if (isTrusted) {
                                    autoDisconnect
                                } else {
                                    autoConnect
                                }
                            }
                    }
                    NetworkEvent.NoNetwork -> {
                        h_2.r()
                    }
                }
            }
    }
}
