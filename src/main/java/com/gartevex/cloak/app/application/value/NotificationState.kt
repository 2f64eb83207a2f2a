/*
 * Three singleton notification states; being sealed, a `when` over them can be exhaustive.
 */
package com.gartevex.cloak.app.application.value

sealed class NotificationState {
    object VpnConnected: NotificationState()
    object VpnConnecting: NotificationState()
    object VpnDisconnected: NotificationState()
}
