/*
 * Applies the stored autosecure setting when the app starts by reading whether autosecure is
 * enabled and passing that flag to toggleAutosecure. That method comes from delegation to
 * DefaultManageAutosecureDelegate, which is built from the same autosecure and location gateways.
 * Changing how the flag is acted on therefore means changing that delegate, not this class.
 */
package com.gartevex.cloak.app.application.interactor.autosecure

import com.gartevex.cloak.app.application.delegate.autosecure.DefaultManageAutosecureDelegate
import com.gartevex.cloak.app.application.delegate.autosecure.ManageAutosecureDelegate
import com.gartevex.cloak.app.domain.gateway.AutosecureGateway
import com.gartevex.cloak.app.domain.gateway.LocationGateway
import com.gartevex.cloak.domain.repository.NetworkSettingsRepository
import io.reactivex.Completable

class ManageAutosecureOnAppStartInteractor constructor(
    private val autosecureGateway: AutosecureGateway,
    private val networkSettingsRepository: NetworkSettingsRepository,
    private val locationGateway: LocationGateway
) : ManageAutosecureOnAppStartContract.Interactor,
    ManageAutosecureDelegate by DefaultManageAutosecureDelegate(autosecureGateway, locationGateway) {

    override fun execute(): Completable {
        return networkSettingsRepository.isAutosecureEnabled
            .flatMapCompletable { enableAutosecure ->
                toggleAutosecure(enableAutosecure)
            }
    }
}
