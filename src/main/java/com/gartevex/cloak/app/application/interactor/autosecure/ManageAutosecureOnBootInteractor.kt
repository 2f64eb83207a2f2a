/*
 * Decides the autosecure state at device boot. For a logged-in user it reads the autosecure
 * setting, then starts or stops autosecure through the delegated DefaultManageAutosecureDelegate
 * and reports Secured or NotSecured. The status is emitted only after the start or stop call
 * completes. Errors from the repositories or from those calls are not caught, so they reach the
 * caller.
 */
package com.gartevex.cloak.app.application.interactor.autosecure

import com.gartevex.cloak.app.application.delegate.autosecure.DefaultManageAutosecureDelegate
import com.gartevex.cloak.app.application.delegate.autosecure.ManageAutosecureDelegate
import com.gartevex.cloak.app.application.value.ManageAutosecureOnBootStatus
import com.gartevex.cloak.app.domain.gateway.AutosecureGateway
import com.gartevex.cloak.app.domain.gateway.LocationGateway
import com.gartevex.cloak.app.domain.repository.UserLoginRepository
import com.gartevex.cloak.domain.repository.NetworkSettingsRepository
import io.reactivex.Single

class ManageAutosecureOnBootInteractor(
    private val autosecureGateway: AutosecureGateway,
    private val userLoginRepository: UserLoginRepository,
    private val networkSettingsRepository: NetworkSettingsRepository,
    private val locationGateway: LocationGateway
) : ManageAutosecureOnBootContract.Interactor,
    ManageAutosecureDelegate by DefaultManageAutosecureDelegate(autosecureGateway, locationGateway) {

    override fun execute(): Single<ManageAutosecureOnBootStatus> {
        return userLoginRepository.isUserLoggedIn
            .flatMap { isLoggedIn ->
                if (isLoggedIn) {
                    networkSettingsRepository.isAutosecureEnabled.flatMap { isEnabled ->
                        if (isEnabled) {
                            startAutosecure().andThen(Single.just(ManageAutosecureOnBootStatus.Secured))
                        } else {
                            stopAutosecure().andThen(Single.just(ManageAutosecureOnBootStatus.NotSecured))
                        }
                    }
                } else {
                    // A logged-out user gets NotSecured without the setting being read or
                    // stopAutosecure being called, so this path leaves any existing autosecure
                    // state untouched.
                    Single.just(ManageAutosecureOnBootStatus.NotSecured)
                }
            }
    }
}
