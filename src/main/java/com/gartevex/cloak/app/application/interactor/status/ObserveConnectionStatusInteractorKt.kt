/*
 * Maps a VPN status plus network context to a single ConnectionStatus. A local helper picks one of
 * three outcomes from the auto-secure setting and network trust. Connected and Disconnected use
 * that helper, Connecting ignores it, and any other status is logged and treated like
 * Disconnected.
 */
@file:JvmName("ObserveConnectionStatusInteractorKt")

package com.gartevex.cloak.app.application.interactor.status

import com.gartevex.cloak.app.application.value.ConnectionStatus
import com.gartevex.cloak.app.domain.value.ConnectionTarget
import com.gartevex.cloak.app.domain.value.NetworkInfo
import com.gartevex.cloak.app.domain.value.VpnStatus
import timber.log.Timber

private const val EMPTY_DISCONNECT_STATUS_DESCRIPTION = ""

@Suppress("ComplexMethod", "LongMethod")
internal fun toConnectionStatus(
    status: VpnStatus,
    isAutoSecureEnabled: Boolean,
    info: NetworkInfo,
    isNetworkTrusted: Boolean,
    target: ConnectionTarget
): ConnectionStatus {
    // Network trust only matters when auto-secure is enabled. Otherwise the third outcome is taken
    // whatever the trust value is.
    fun checkNetwork(
        onTrusted: () -> ConnectionStatus,
        onUntrusted: () -> ConnectionStatus,
        onAutoSecuredDisabled: () -> ConnectionStatus
    ) = when {
        // Example: auto-secure on and a trusted network with a Connected VPN yields
        // ConnectedToVpnWithTrustedNetwork(info, target).
        isAutoSecureEnabled && isNetworkTrusted -> onTrusted()
        isAutoSecureEnabled && !isNetworkTrusted -> onUntrusted()
        else -> onAutoSecuredDisabled()
    }
    // Example: Connected, auto-secure off and a trusted network yields ConnectedToVpn(target),
    // which drops the network info.
    return when (status) {
        is VpnStatus.Connected -> checkNetwork(
            onTrusted = { ConnectionStatus.ConnectedToVpnWithTrustedNetwork(info, target) },
            onUntrusted = { ConnectionStatus.ConnectedToVpnWithUntrustedNetwork(info, target) },
            onAutoSecuredDisabled = { ConnectionStatus.ConnectedToVpn(target) }
        )
        is VpnStatus.Connecting -> ConnectionStatus.ConnectingToVpn
        is VpnStatus.Disconnected -> checkNetwork(
            onTrusted = { ConnectionStatus.DisconnectedFromVpnWithTrustedNetwork(info) },
            onUntrusted = { ConnectionStatus.DisconnectedFromVpnWithUntrustedNetwork(info) },
            onAutoSecuredDisabled = { ConnectionStatus.DisconnectedFromVpn(info) }
        )
        else -> {
            // Any status that is not Connected, Connecting or Disconnected lands here, and its
            // description is logged as an error.
            Timber.e("VPN connection error: ${status.description}")
            checkNetwork(
                onTrusted = { ConnectionStatus.DisconnectedFromVpnWithTrustedNetwork(info) },
                onUntrusted = { ConnectionStatus.DisconnectedFromVpnWithUntrustedNetwork(info) },
                onAutoSecuredDisabled = { ConnectionStatus.DisconnectedFromVpn(info) }
            )
        }
    }
}
