/*
 * Result of a VPN permission request: either Granted or Denied.
 */
package com.gartevex.cloak.app.domain.value

sealed class VpnPermissionStatus {
    object Granted : VpnPermissionStatus()
    object Denied : VpnPermissionStatus()
}
