/*
 * Links the trusted-network wizard screen with its presenter: two user choices flow in, and error,
 * label and next-step calls flow back.
 */
package com.gartevex.cloak.app.presentation.features.wizards.network

import com.gartevex.cloak.presentation.features.BaseContract

interface TrustedNetworkWizardContract {

    interface Presenter : BaseContract.Presenter<View> {
        fun onAddTrustNetwork()
        fun onSkipSelected()
    }

    interface View : BaseContract.View {
        /**
         * The empty default makes the view show its generic failure text.
         */
        fun showAddTrustedNetworkError (message: String = "")
        fun showCurrentNetworkToTrust(networkName: String)
        fun showNextWizard()
    }

}
