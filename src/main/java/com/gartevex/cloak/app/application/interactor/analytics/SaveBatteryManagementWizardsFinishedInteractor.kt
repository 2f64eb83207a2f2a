package com.gartevex.cloak.app.application.interactor.analytics

import com.gartevex.cloak.app.domain.repository.WizardSettingsRepository
import i.a.b_2

class SaveBatteryManagementWizardsFinishedInteractor constructor(
    private val wizardSettingsRepository: WizardSettingsRepository
) : SaveBatteryManagementWizardsFinishedContract.Interactor {

    override fun execute(): b_2 {
        // The flag is always saved as true; this interactor never clears it.
        return wizardSettingsRepository.saveWizardsFinished(true)
    }
}
