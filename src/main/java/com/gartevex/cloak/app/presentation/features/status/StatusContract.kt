/*
 * Declares the two sides of the status screen. The View side holds the commands a presenter uses
 * to set the switch, background, icon, description, messages and navigation. The Presenter side
 * holds the callbacks the view raises for taps, switch changes and VPN permission results.
 * StatusActivity implements the View side.
 */
package com.gartevex.cloak.app.presentation.features.status

import com.gartevex.cloak.app.domain.value.NetworkType
import com.gartevex.cloak.presentation.features.BaseContract

interface StatusContract {
    interface View : BaseContract.View {
        fun setErrorBackground()
        fun setConnectingBackground()
        fun setConnectedBackground()
        fun setDisconnectedFromTrustedLogo()
        fun setDisconnectedTrustedBackground()
        fun setDisconnectedFromUntrustedLogo()
        fun setDisconnectedUntrustedBackground()
        fun setDisconnectedNetworkBackground()

        fun setErrorLogo()
        fun setConnectingLogo()
        fun setConnectedLogo()
        fun setDisconnectedFromNetworkLogo()
        fun navigateToSettings()
        fun navigateToAccountSettings()
        fun navigateToTransporter()
        fun setConnectionButtonAsConnected()
        fun setConnectionButtonAsDisconnected()
        fun setConnectionButtonAsConnecting()
        fun setConnectionButtonAsNoNetwork()
        fun enableConnectionButton()
        fun disableConnectionButton()
        fun askForVpnPermissions()
        fun showAuthenticationErrorMessage()
        fun showNoNetworkErrorMessage()
        fun showVpnErrorToast()
        fun showAskForLocationPermissionsView()
        fun showVpnPermissionPermissionWizard()
        fun showPermissionsErrorDialog()
        fun setConnectingToVpnDescription()
        /**
         * The activity places this argument in the connected text as the target name.
         */
        fun setConnectedToVpnDescription(networkName: String)
        /**
         * cloakLocation fills the target slot of the connected message, after the network name,
         * its trust label and the readable network type.
         */
        fun setConnectedToVpnWithUntrustedNetworkDescription(
            cloakLocation: String,
            networkName: String,
            networkType: NetworkType
        )

        fun setConnectedToVpnWithTrustedNetworkDescription(
            cloakLocation: String,
            networkName: String,
            networkType: NetworkType
        )

        fun setDisconnectedFromVpnDescription()
        fun setDisconnectedFromVpnWithUntrustedNetworkDescription(
            networkName: String,
            networkType: NetworkType
        )

        fun setDisconnectedFromVpnWithTrustedNetworkDescription(
            networkName: String,
            networkType: NetworkType
        )

        fun setDisconnectedFromNetworkDescription()
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun onSettingsClick()
        fun onAccountSettingsClick()
        fun onTransporterClick()
        /**
         * Receives the new switch state; the activity also calls it with true on a first launch
         * from the transporter screen.
         */
        fun onVpnConnectionToggleClick(isChecked: Boolean)
        /**
         * The activity calls this on every onResume.
         */
        fun onCheckVpnPermissions()
        fun onPermissionsErrorDialogRetry()
        /**
         * This and onPermissionsGranted are raised from onActivityResult when the system VPN
         * prompt returns CANCELED or OK.
         */
        fun onPermissionsDenied()
        fun onPermissionsGranted()
    }
}
