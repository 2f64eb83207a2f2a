/*
 * Passes the enabled flag unchanged to the network settings repository and adds no extra logic.
 */
package com.gartevex.cloak.app.application.interactor.wizard

import com.gartevex.cloak.domain.repository.NetworkSettingsRepository
import io.reactivex.Completable

class SaveAutoSecureSettingInteractor(
        private val networkSettingsRepository: NetworkSettingsRepository
) : SaveAutoSecureSettingContract.Interactor {
    /**
     * Errors from the repository reach the caller as they are and are not mapped to a status.
     */
    override fun execute(enabled: Boolean): Completable =
            networkSettingsRepository.saveIsAutosecureEnabled(enabled)

}
