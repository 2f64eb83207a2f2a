/*
 * Handles the Autosecure wizard's events. It reports the screen view through one interactor. On
 * enable or disable it passes the choice to another interactor that returns the next WizardType,
 * and that type is mapped to a view navigation call. Both streams go into one CompositeDisposable
 * cleared in cleanUp, and their errors are only logged.
 */
package com.gartevex.cloak.app.presentation.features.wizards.autosecure

import com.gartevex.cloak.app.application.interactor.analytics.TrackAutosecureWizardScreenContract
import com.gartevex.cloak.app.application.interactor.wizard.AutoSecureDetermineNextWizardToRunContract
import com.gartevex.cloak.app.application.value.WizardType
import com.gartevex.cloak.util.defaultSchedulers

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class AutosecureWizardPresenter(
    private val trackAutosecureWizardScreenInteractor: TrackAutosecureWizardScreenContract.Interactor,
    private val determineNextWizardInteractor: AutoSecureDetermineNextWizardToRunContract.Interactor
) : AutosecureWizardContract.Presenter {

    private val disposables = CompositeDisposable()
    /**
     * Null while unbound; results arriving then trigger no navigation, because every call goes
     * through view?.
     */
    override var view: AutosecureWizardContract.View? = null

    override fun bind(view: AutosecureWizardContract.View) {
        super.bind(view)
    }

    override fun unbind() {
        super.unbind()
    }

    override fun start() {
    }

    override fun cleanUp() {
        // Disposing first stops pending interactor results from reaching the view after cleanup.
        disposables.clear()
        super.cleanUp()
    }

    override fun onCreateTrackScreen() {
        trackAutosecureWizardScreenInteractor
            .execute()
            .defaultSchedulers()
            .subscribe({

            }, {
                timber.log.Timber.e(it, "Error to track Autosecure Wizard screen")
            })
            .addTo(disposables)
    }

    /**
     * Enable sends true and disable sends false. For example, a true choice whose result is
     * TrustedNetwork opens the trusted-network wizard with that result's ssid.
     */
    private fun saveAutosecure(autosecure: Boolean) {
        determineNextWizardInteractor
            .execute(autosecure)
            .defaultSchedulers()
            .subscribe({

                when (it) {
                    is WizardType.BatteryManagement -> {
                        view?.showBatteryManagementWizard()
                    }
                    is WizardType.LocationPermission -> {
                        view?.showLocationPermissionWizard()
                    }
                    is WizardType.Analytics -> {
                        view?.showAnalyticsWizard()
                    }
                    is WizardType.TrustedNetwork -> {
                        view?.showNetworkTrustedWizard(it.ssid)
                    }
                }

            }, {
                timber.log.Timber.e(it, "Error to determine the next wizard step on autosecure wizard")
            })
            .addTo(disposables)
    }

    override fun onAutosecureEnableClick() {
        saveAutosecure(true)
    }

    override fun onAutosecureDisableClick() {
        saveAutosecure(false)
    }
}
