/*
 * Marks the wizards as finished by writing true to the wizard settings repository. No analytics
 * event is recorded, and nothing here ever writes false.
 */
package com.gartevex.cloak.app.application.interactor.analytics

import com.gartevex.cloak.app.domain.repository.WizardSettingsRepository
import io.reactivex.Completable

class SaveBatteryManagementWizardsFinishedInteractor constructor(
    private val wizardSettingsRepository: WizardSettingsRepository
) : SaveBatteryManagementWizardsFinishedContract.Interactor {

    override fun execute(): Completable {
        return wizardSettingsRepository.saveWizardsFinished(true)
    }
}
