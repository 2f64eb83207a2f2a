/*
 * Toggles the VPN. It first checks the login state, then reads the current status, and then either
 * disconnects or connects to the current target. Both reads are chained with flatMapCompletable,
 * so no gateway or service call is made until the returned Completable is subscribed.
 */
package com.gartevex.cloak.app.application.interactor.widget

import com.gartevex.cloak.app.domain.gateway.VpnConnectionGateway
import com.gartevex.cloak.app.domain.repository.UserLoginRepository
import com.gartevex.cloak.app.domain.service.connection.ConnectionService
import com.gartevex.cloak.app.domain.value.VpnStatus
import io.reactivex.Completable

internal class ToggleVpnConnectionInteractor(
    private val vpnConnectionGateway: VpnConnectionGateway,
    private val userLoginRepository: UserLoginRepository,
    private val connectionService: ConnectionService
) : ToggleVpnConnectionContract.Interactor {
    override fun execute(): Completable {
        return userLoginRepository.isUserLoggedIn
            .flatMapCompletable { isUserLoggedIn ->
                if (isUserLoggedIn) {
                    // Connecting counts as on, so a connection in progress is cancelled through
                    // disconnect instead of being started again. Error is handled like
                    // Disconnected and triggers a fresh connect.
                    vpnConnectionGateway.currentVpnStatus
                        .flatMapCompletable { status ->
                            when (status) {
                                is VpnStatus.Connected, is VpnStatus.Connecting -> {
                                    vpnConnectionGateway.disconnect()
                                }
                                is VpnStatus.Disconnected, is VpnStatus.Error -> {
                                    connectionService.connectToCurrentTarget()
                                }
                            }
                        }
                } else {
                    // When no user is logged in, the Completable ends with UserNotLoggedInFailure
                    // and the status is never read.
                    Completable.error(ToggleVpnConnectionContract.UserNotLoggedInFailure())
                }
            }
    }
}
