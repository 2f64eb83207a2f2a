/*
 * Pairs the battery wizard's view and presenter: the presenter takes the settings and skip
 * choices, and the view offers the navigation and instruction-text callbacks.
 */
package com.gartevex.cloak.app.presentation.features.wizards.battery

import com.gartevex.cloak.presentation.features.BaseContract

interface BatteryManagementWizardContract {
    interface View: BaseContract.View {
        fun showAndroidSettings()
        fun showAnalyticsWizard()

        fun setManufacturerInstructions(instructions: String)
    }

    interface Presenter : BaseContract.Presenter<View> {
        fun onSettingsSelected()
        fun onSkipSelected()
    }
}
