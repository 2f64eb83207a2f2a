/*
 * Pairs the wizard screen's view, which can only open a next wizard, with a presenter that takes
 * screen-tracking and enable/disable events.
 */
package com.gartevex.cloak.app.presentation.features.wizards.autosecure

import com.gartevex.cloak.presentation.features.BaseContract

interface AutosecureWizardContract {

    interface View : BaseContract.View {

        fun showAnalyticsWizard()

        fun showLocationPermissionWizard()

        fun showBatteryManagementWizard()

        /**
         * Receives the network name carried by a TrustedNetwork result.
         */
        fun showNetworkTrustedWizard(ssid: String)
    }

    interface Presenter : BaseContract.Presenter<View> {

        fun onCreateTrackScreen()

        fun onAutosecureEnableClick()

        fun onAutosecureDisableClick()
    }
}
