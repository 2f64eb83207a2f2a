/*
 * Defines the contract that chooses the next wizard screen from whether the user switched
 * auto-secure on.
 */
package com.gartevex.cloak.app.application.interactor.wizard

import com.gartevex.cloak.app.application.value.WizardType
import io.reactivex.Single

interface AutoSecureDetermineNextWizardToRunContract {

    interface Interactor {
        fun execute(isAutosecureEnabled: Boolean): Single<WizardType>
    }
}
