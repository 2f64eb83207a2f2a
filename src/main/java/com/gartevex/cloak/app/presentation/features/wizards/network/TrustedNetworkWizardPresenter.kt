/*
 * Drives the trusted-network step of a wizard: start subscribes to the current network name,
 * stores each name and shows it on the view, and onAddTrustNetwork later saves whichever name was
 * stored last. Adding and skipping each run an interactor whose success-like statuses move the
 * view to the next wizard, while stream errors are logged and shown as an add error. The add and
 * skip subscriptions share one composite, and the network-name subscription is held apart so start
 * can replace it.
 */
package com.gartevex.cloak.app.presentation.features.wizards.network

import com.gartevex.cloak.app.application.interactor.wizard.AddTrustedNetworkContract
import com.gartevex.cloak.app.application.interactor.wizard.RetrieveCurrentNetworkNameContract
import com.gartevex.cloak.app.application.interactor.wizard.SkipTrustedNetworkContract
import com.gartevex.cloak.util.defaultSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

class TrustedNetworkWizardPresenter(
    private val retrieveCurrentNetworkNameInteractor: RetrieveCurrentNetworkNameContract.Interactor,
    private val addTrustedNetworkInteractor: AddTrustedNetworkContract.Interactor,
    private val skipTrustedNetworkInteractor: SkipTrustedNetworkContract.Interactor
) : TrustedNetworkWizardContract.Presenter {

    private val disposables = CompositeDisposable()
    /**
     * Starts out already disposed, so start and cleanUp can dispose it before any subscription
     * exists without a null check.
     */
    private var currentNetworkStateDisposable: Disposable = Disposables.disposed()

    /**
     * Holds the last name emitted since start; if the add action comes first, the initial value is
     * what gets saved.
     */
    private var currentSsid: String = ""

    override var view: TrustedNetworkWizardContract.View? = null

    override fun cleanUp() {
        // A disposed composite also disposes anything added to it later, so add or skip calls
        // after cleanUp get no lasting subscription.
        disposables.dispose()
        currentNetworkStateDisposable.dispose()
        super.cleanUp()
    }

    override fun onAddTrustNetwork() {
        addTrustedNetworkInteractor.execute(currentSsid)
            .defaultSchedulers()
            .subscribe({
                // A cloud-save failure still counts as done, so the wizard advances; any other
                // status leaves the view on this step.
                when (it) {
                    is AddTrustedNetworkContract.Status.CloudSaveTrustedNetworkFailure,
                    is AddTrustedNetworkContract.Status.Success -> {
                        view?.showNextWizard()
                    }
                    else -> {}
                }
            }, {
                Timber.e(it, "Error when saving trusted network")
                // Falls back to the view's default error when the throwable has no message.
                it.message?.let { message ->
                    view?.showAddTrustedNetworkError(message)
                } ?: run {
                    view?.showAddTrustedNetworkError()
                }
            }).addTo(disposables)
    }

    override fun onSkipSelected() {
        skipTrustedNetworkInteractor.execute()
            .defaultSchedulers()
            .subscribe({
                // A failed local save still advances, like success; other statuses do nothing.
                when (it) {
                    is SkipTrustedNetworkContract.Status.LocalSaveWizardsFinishedFailure,
                    is SkipTrustedNetworkContract.Status.Success -> {
                        view?.showNextWizard()
                    }
                }
            }, {
                Timber.e(it, "Error when skipping save trusted network")
                it.message?.let { message ->
                    view?.showAddTrustedNetworkError(message)
                } ?: run {
                    view?.showAddTrustedNetworkError()
                }
            })
            .addTo(disposables)
    }

    override fun start() {
        // Drop any previous network name subscription before starting a new one
        if (!currentNetworkStateDisposable.isDisposed) {
            currentNetworkStateDisposable.dispose()
        }

        currentNetworkStateDisposable = retrieveCurrentNetworkNameInteractor.execute()
            .defaultSchedulers()
            .subscribe({
                currentSsid = it
                view?.showCurrentNetworkToTrust(it)
            }, {
                Timber.e(it, "Error while getting the network name through a network event")
            })
    }
}
