/*
 * Handles the analytics wizard's continue step. It saves the chosen analytics setting and then,
 * only if that succeeded, checks VPN permissions and tells the view where to go. Every failed save
 * status is turned into an error, so the chain ends in a single error handler that picks the
 * message for the view. Subscriptions collect in a composite disposed in cleanUp. Calls on the
 * view are safe-called, so results that arrive while no view is bound are dropped.
 */
package com.gartevex.cloak.app.presentation.features.wizards.analytics

import com.gartevex.cloak.app.application.interactor.wizard.ObtainVpnPermissionsContract
import com.gartevex.cloak.app.application.interactor.wizard.SaveShareAnalyticsSettingContract
import com.gartevex.cloak.app.domain.failure.Failure
import com.gartevex.cloak.util.defaultSchedulers

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import timber.log.Timber

class AnalyticsWizardPresenter(
        private val saveShareAnalyticsSettingInteractor: SaveShareAnalyticsSettingContract.Interactor,
        private val obtainVpnPermissionsInteractor: ObtainVpnPermissionsContract.Interactor
) : AnalyticsWizardContract.Presenter {

    override var view: AnalyticsWizardContract.View? = null

    private var disposables: CompositeDisposable = CompositeDisposable()

    override fun bind(view: AnalyticsWizardContract.View) {
        super.bind(view)
    }

    override fun cleanUp() {
        disposables.dispose()
        super.cleanUp()
    }

    override fun start() {

    }

    /**
     * hasAnalyticsEnabled is both the value that gets saved and, on failure, the selector for the
     * fallback error toast.
     */
    override fun onButtonContinueClick(hasAnalyticsEnabled: Boolean) {
        // A permission failure sends the user to the permission wizard, the same as a plain
        // denial; only granted permissions lead straight to the status screen.
        saveShareAnalyticsSettingInteractor
                .execute(hasAnalyticsEnabled)
                .flatMap {
                    // Only Success goes on to the permission check; each of the four failure
                    // statuses ends the chain with an error instead of a value.
                    when (it) {
                        is SaveShareAnalyticsSettingContract.Status.Success -> obtainVpnPermissionsInteractor.execute()

                        is SaveShareAnalyticsSettingContract.Status.EnableAnalyticsFailure,
                        is SaveShareAnalyticsSettingContract.Status.DisableAnalyticsFailure,
                        is SaveShareAnalyticsSettingContract.Status.SaveAnalyticsEnabledFailure,
                        is SaveShareAnalyticsSettingContract.Status.SaveAnalyticsWizardFinishFailure -> {
                            // The save status is dropped here, so the error handler learns the
                            // user's choice only from hasAnalyticsEnabled.
                            Single.error(Failure())
                        }
                    }
                }
                .defaultSchedulers()
                .subscribe({ obtainPermissionsStatus ->
                    when (obtainPermissionsStatus) {
                        is ObtainVpnPermissionsContract.Status.PermissionsGranted -> view?.navigateToStatusActivity()

                        is ObtainVpnPermissionsContract.Status.PermissionsNotGranted,
                        is ObtainVpnPermissionsContract.Status.PermissionsFailure -> view?.navigateToVpnPermissionWizard()
                    }
                }, { throwable ->
                    Timber.e(throwable, "Error while executing saving analytics interactor")
                    // A non-empty message is shown as it is; a null or empty one falls back to the
                    // toast for the chosen setting. For example, enabling with an empty message
                    // shows the enable error.
                    if (throwable.message != null && throwable.message!!.isNotEmpty()) {
                        view?.showUnknownError(throwable.message!!)
                    } else {
                        showAnalyticsError(hasAnalyticsEnabled)
                    }
                })
                .addTo(disposables)
    }

    private fun showAnalyticsError(hasAnalyticsEnabled: Boolean) {
        // The two branches cover both Boolean values, so exactly one toast method is called when a
        // view is bound.
        when {
            hasAnalyticsEnabled -> view?.showErrorOnEnablingWizard()
            hasAnalyticsEnabled.not() -> view?.showErrorOnDisablingWizard()
        }
    }
}
