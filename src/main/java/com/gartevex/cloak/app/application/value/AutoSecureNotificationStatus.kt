/*
 * Closed set of four singleton outcomes, so a `when` over them can be exhaustive without an else
 * branch.
 */
package com.gartevex.cloak.app.application.value

sealed class AutoSecureNotificationStatus {
    object VpnDisconnectedWithTrustedNetwork : AutoSecureNotificationStatus()
    object VpnDisconnectedWithUntrustedNetwork : AutoSecureNotificationStatus()
    object VpnStarted : AutoSecureNotificationStatus()
    object NoNetwork : AutoSecureNotificationStatus()
}
