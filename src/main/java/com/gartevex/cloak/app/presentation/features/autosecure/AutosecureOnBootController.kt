/*
 * Runs the autosecure-on-boot interactor once per start() call and reports the outcome to a bound
 * broadcast. A broadcast must be bound before start(), because results go through the nullable
 * broadcast field and are dropped if none is bound. A Secured status asks the broadcast to open
 * the splash screen. Both the success and the error path end with onControllerFinished so the
 * broadcast can release itself. cleanUp disposes the subscription held in the composite.
 */
package com.gartevex.cloak.app.presentation.features.autosecure

import com.gartevex.cloak.app.application.delegate.autosecure.ManageAutosecureDelegate
import com.gartevex.cloak.app.application.interactor.autosecure.ManageAutosecureOnBootContract
import com.gartevex.cloak.app.application.value.ManageAutosecureOnBootStatus
import com.gartevex.cloak.util.defaultSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo
import timber.log.Timber

class AutosecureOnBootController constructor(
    private val manageAutosecureOnBootInteractor: ManageAutosecureOnBootContract.Interactor
) : AutosecureOnBootContract.Controller {

    private val disposables = CompositeDisposable()

    private var broadcast: AutosecureOnBootContract.Broadcast? = null

    /**
     * Starts out already disposed so the first start() has nothing to cancel; later calls dispose
     * the previous run before subscribing again.
     */
    private var manageAutosecureOnBootDisposable: Disposable = Disposables.disposed()

    override fun bindBroadcast(broadcast: AutosecureOnBootContract.Broadcast) {
        this.broadcast = broadcast
    }

    override fun cleanUp() {
        disposables.clear()
    }

    override fun start() {
        if (!manageAutosecureOnBootDisposable.isDisposed) manageAutosecureOnBootDisposable.dispose()
        manageAutosecureOnBootDisposable = manageAutosecureOnBootInteractor.execute()
            .defaultSchedulers()
            .subscribe({ status ->

                when (status) {
                    ManageAutosecureOnBootStatus.Secured -> broadcast?.navigateToSplash()
                    ManageAutosecureOnBootStatus.NotSecured -> { /* no-op */ }
                }

                broadcast?.onControllerFinished()

            }, { error ->
                if (error is ManageAutosecureDelegate.NoLocationPermissionsGrantedFailure) {
                    // Missing location permissions get no special handling
                }
                Timber.e(error, "Error running autosecure on boot")

                broadcast?.onControllerFinished()
            }).addTo(disposables)
    }

    override fun unbindBroadcast() {
        broadcast = null
    }
}
