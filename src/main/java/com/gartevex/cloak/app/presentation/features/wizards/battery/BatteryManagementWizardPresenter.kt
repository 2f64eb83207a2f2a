/*
 * Drives the battery wizard by running one interactor per event and turning its success into a
 * view call. start loads manufacturer instructions for display. The settings choice records the
 * open-settings event before opening settings, and skip saves the wizards-finished state before
 * moving to the analytics wizard. Every subscription uses defaultSchedulers and is held in a
 * single CompositeDisposable that cleanUp disposes. Because view is nullable and read with safe
 * calls, a result arriving while no view is set is silently ignored.
 */
package com.gartevex.cloak.app.presentation.features.wizards.battery

import com.gartevex.cloak.app.application.interactor.analytics.SaveBatteryManagementWizardsFinishedContract
import com.gartevex.cloak.app.application.interactor.wizard.ObtainManufacturerBatteryManagementInstructionsContract
import com.gartevex.cloak.app.application.interactor.wizard.TrackBatteryManagementOpenSettingsContract
import com.gartevex.cloak.util.defaultSchedulers
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class BatteryManagementWizardPresenter(
        private val manufacturerBatteryManagementInstructionsInteractor: ObtainManufacturerBatteryManagementInstructionsContract.Interactor,
        private val saveBatteryManagementWizardsFinishedInteractor: SaveBatteryManagementWizardsFinishedContract.Interactor,
        private val trackBatteryManagementOpenSettingsInteractor: TrackBatteryManagementOpenSettingsContract.Interactor
): BatteryManagementWizardContract.Presenter {

    /**
     * After cleanUp disposes this container, any later add is disposed at once, so calls made
     * after cleanUp never reach the view.
     */
    private var disposables = CompositeDisposable()
    override var view: BatteryManagementWizardContract.View? = null

    override fun bind(view: BatteryManagementWizardContract.View) {
        super.bind(view)
    }

    override fun cleanUp() {
        disposables.dispose()
        super.cleanUp()
    }

    override fun onSettingsSelected() {
        // Settings open only if tracking succeeds; on error the failure is only logged and the
        // user stays on this screen.
        disposables.add(trackBatteryManagementOpenSettingsInteractor.execute()
                .defaultSchedulers()
                .subscribe(
                        {
                            view?.showAndroidSettings()
                        },
                        {
                            Timber.e(it, "Error tracking open settings operation")
                        }
                ))
    }

    override fun onSkipSelected() {
        // Same pattern: the analytics wizard is shown only after the finished state is saved.
        disposables.add(saveBatteryManagementWizardsFinishedInteractor.execute()
                .defaultSchedulers()
                .subscribe(
                        {
                            view?.showAnalyticsWizard()
                        },
                        {
                            Timber.e(it, "Error saving wizards finished")
                        }
                ))
    }

    override fun start() {
        disposables.add(manufacturerBatteryManagementInstructionsInteractor.execute()
                .defaultSchedulers()
                .subscribe(
                        { instructions ->
                            view?.setManufacturerInstructions(instructions)
                        },
                        {
                            Timber.e(it, "Error getting battery management instructions")
                        }
                ))
    }

    override fun unbind() {
        super.unbind()
    }
}
