/*
 * Defines the two roles of the analytics wizard: the presenter takes the continue tap with the
 * checkbox value, and the view carries out the navigation or error toast the presenter picks.
 */
package com.gartevex.cloak.app.presentation.features.wizards.analytics

import com.gartevex.cloak.presentation.features.BaseContract

interface AnalyticsWizardContract {
    interface View: BaseContract.View {
        fun navigateToStatusActivity()
        fun navigateToVpnPermissionWizard()
        fun showErrorOnEnablingWizard()
        fun showErrorOnDisablingWizard()
        fun showUnknownError(message: String)
    }

    interface Presenter: BaseContract.Presenter<View> {
        fun onButtonContinueClick(hasAnalyticsEnabled: Boolean)
    }
}
