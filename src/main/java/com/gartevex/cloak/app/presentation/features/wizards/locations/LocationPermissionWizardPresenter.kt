/*
 * Turns the location wizard's events into view commands. Declining saves auto-secure as off, then
 * navigates to the status screen.
 */
package com.gartevex.cloak.app.presentation.features.wizards.locations

import com.gartevex.cloak.app.application.interactor.wizard.SaveAutoSecureSettingContract

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import timber.log.Timber

class LocationPermissionWizardPresenter(
        private val saveAutoSecureSettingInteractor: SaveAutoSecureSettingContract.Interactor
) : LocationPermissionWizardContract.Presenter {

    override var view: LocationPermissionWizardContract.View? = null

    private var disposables = CompositeDisposable()

    override fun start() {
    }

    override fun bind(view: LocationPermissionWizardContract.View) {
        super.bind(view)
    }

    override fun onAskPermissionGrantedClick() {
        view?.requestLocationPermission()
    }

    override fun onDisableAutosecureClick() {
        // Navigation happens only after the save succeeds. On error the failure is only logged, so
        // the user stays on the wizard.
        val d = saveAutoSecureSettingInteractor.execute(false)
            .subscribe( { view?.navigateToStatusActivity() }, { Timber.e(it, "Error while login out") })
        d.addTo(disposables)
    }

    override fun onLocationPermissionGranted() {
        view?.closeView()
    }

    override fun unbind() {
        super.unbind()
    }

    override fun cleanUp() {
        // After dispose, any disposable added to this composite is disposed at once, so
        // onDisableAutosecureClick has no effect after cleanUp.
        disposables.dispose()
        super.cleanUp()
    }
}
