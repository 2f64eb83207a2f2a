/*
 * Turns each change of the autosecure setting into a start or stop of autosecure and reports the
 * outcome as a status. Starting and stopping come from the delegate the class is built with, which
 * shares the same autosecure and location gateways. Each setting value gets its own inner stream
 * that ends in Secured or NotSecured. Failures are handled inside that inner stream, so one failed
 * toggle does not end the setting subscription.
 */
package com.gartevex.cloak.app.application.interactor.autosecure

import com.gartevex.cloak.app.application.delegate.autosecure.DefaultManageAutosecureDelegate
import com.gartevex.cloak.app.application.delegate.autosecure.ManageAutosecureDelegate
import com.gartevex.cloak.app.application.value.ManageAutosecureOnSettingChangeStatus
import com.gartevex.cloak.app.domain.gateway.AutosecureGateway
import com.gartevex.cloak.app.domain.gateway.LocationGateway
import com.gartevex.cloak.domain.repository.NetworkSettingsRepository
import io.reactivex.Flowable
import timber.log.Timber

class ManageAutosecureOnSettingChangeInteractor(
    private val autosecureGateway: AutosecureGateway,
    private val networkSettingsRepository: NetworkSettingsRepository,
    private val locationGateway: LocationGateway
) : ManageAutosecureOnSettingChangeContract.Interactor, ManageAutosecureDelegate by
DefaultManageAutosecureDelegate(autosecureGateway, locationGateway) {

    override fun execute(): Flowable<ManageAutosecureOnSettingChangeStatus> {
        return networkSettingsRepository.isAutosecureEnabledEvents
            .flatMap { isAutosecureEnabled ->
                (if (isAutosecureEnabled) {
                    // flatMap does not cancel earlier toggles, so statuses arrive in the order the
                    // start and stop calls finish, not the order of the settings.
                    startAutosecure()
                        .andThen(Flowable.just<ManageAutosecureOnSettingChangeStatus>(ManageAutosecureOnSettingChangeStatus.Secured))
                } else {
                    stopAutosecure()
                        .andThen(Flowable.just<ManageAutosecureOnSettingChangeStatus>(ManageAutosecureOnSettingChangeStatus.NotSecured))
                })
            .onErrorResumeNext { throwable: Throwable ->
                when (throwable) {
                    is ManageAutosecureDelegate.NoLocationPermissionsGrantedFailure -> {
                        Timber.i("Tried start auto secure with no location permissions")
                        Flowable.just(ManageAutosecureOnSettingChangeStatus.LocationPermissionsNeeded)
                    }
                    else -> {
                        // Ignore other errors so the stream is not stopped
                        Timber.e(throwable, "Error trying to start autosecure")
                        // Dropping the error leaves this toggle with no status at all.
                        Flowable.empty()
                    }
                }
            }
            }
    }

}
