/*
 * Three singleton outcomes; being sealed, a `when` over them needs no else.
 */
package com.gartevex.cloak.app.application.value

sealed class AutoSecureStatus {
    object AutoConnect : AutoSecureStatus()
    object AutoDisconnect : AutoSecureStatus()
    object VpnPermissionsNeeded : AutoSecureStatus()
}
