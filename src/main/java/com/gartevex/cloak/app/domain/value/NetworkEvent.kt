/*
 * Signals either loss of network or a change carrying the new network's details.
 */
package com.gartevex.cloak.app.domain.value

sealed class NetworkEvent {
    object NoNetwork : NetworkEvent()
    data class NetworkChange(val info: NetworkInfo) : NetworkEvent()
}
