package com.gartevex.cloak.app.application.interactor.autosecure

import com.gartevex.cloak.app.application.delegate.autosecure.DefaultManageAutosecureDelegate
import com.gartevex.cloak.app.application.delegate.autosecure.ManageAutosecureDelegate
import com.gartevex.cloak.app.application.value.ManageAutosecureOnBootStatus
import com.gartevex.cloak.app.domain.gateway.AutosecureGateway
import com.gartevex.cloak.app.domain.gateway.LocationGateway
import com.gartevex.cloak.app.domain.repository.UserLoginRepository
import com.gartevex.cloak.domain.repository.NetworkSettingsRepository
import i.a.w

class ManageAutosecureOnBootInteractor(
    private val autosecureGateway: AutosecureGateway,
    private val userLoginRepository: UserLoginRepository,
    private val networkSettingsRepository: NetworkSettingsRepository,
    private val locationGateway: LocationGateway
) : ManageAutosecureOnBootContract.Interactor,
    ManageAutosecureDelegate by DefaultManageAutosecureDelegate(autosecureGateway, locationGateway) {

    override fun execute(): w<ManageAutosecureOnBootStatus> {
        // For logged-in users the stored setting decides: enabled starts autosecure and reports
        // Secured, disabled stops it and reports NotSecured.
        return userLoginRepository.isUserLoggedIn
            .m { isLoggedIn ->
                if (isLoggedIn) {
                    networkSettingsRepository.isAutosecureEnabled.m { isEnabled ->
                        if (isEnabled) {
                            startAutosecure().f(w.s(ManageAutosecureOnBootStatus.Secured))
                        } else {
                            stopAutosecure().f(w.s(ManageAutosecureOnBootStatus.NotSecured))
                        }
                    }
                } else {
                    // Logged-out users get NotSecured without a stop call, so any existing
                    // autosecure state is left as it is.
                    w.s(ManageAutosecureOnBootStatus.NotSecured)
                }
            }
    }
}
