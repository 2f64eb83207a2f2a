/*
 * The two outcomes the VPN permission wizard reports to its screen.
 */
package com.gartevex.cloak.app.presentation.features.wizards.vpn.viewmodel

sealed class VpnPermissionWizardEvent {

  object Granted: VpnPermissionWizardEvent()

  object NotGranted: VpnPermissionWizardEvent()
}
