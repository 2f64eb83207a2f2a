package com.gartevex.cloak.app.application.interactor.analytics

import i.a.b_2

/**
 * Contract for recording that the battery management wizards were completed.
 */
interface SaveBatteryManagementWizardsFinishedContract {

    interface Interactor {
        fun execute(): b_2
    }
}
