/*
 * Pairs the location wizard screen with its presenter. The presenter receives two clicks and the
 * grant event, and steers the view by requesting, navigating or closing.
 */
package com.gartevex.cloak.app.presentation.features.wizards.locations

import com.gartevex.cloak.presentation.features.BaseContract

interface LocationPermissionWizardContract {

    interface View : BaseContract.View {
        fun requestLocationPermission()
        fun navigateToStatusActivity()
        fun closeView()
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun onAskPermissionGrantedClick()
        fun onDisableAutosecureClick()
        fun onLocationPermissionGranted()
    }

}
