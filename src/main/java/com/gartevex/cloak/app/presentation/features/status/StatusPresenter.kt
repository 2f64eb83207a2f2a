/*
 * Drives the VPN status screen. User actions from the view go to interactors that connect,
 * disconnect, check VPN permission or record the action, and the status stream subscribed in
 * start() is turned into view calls for the button, background, logo and description. Every Rx
 * subscription is added to one CompositeDisposable that cleanUp() clears. The four Disposable
 * fields keep handles to the connect, disconnect, autosecure and status jobs, so that a live job
 * is not started twice. Results reach the screen only through the nullable view, so anything that
 * arrives while it is null is dropped.
 */
package com.gartevex.cloak.app.presentation.features.status

import com.gartevex.cloak.app.application.delegate.autosecure.ManageAutosecureDelegate.NoLocationPermissionsGrantedFailure
import com.gartevex.cloak.app.application.interactor.analytics.TrackUserActionContract
import com.gartevex.cloak.app.application.interactor.autosecure.ManageAutosecureOnAppStartContract
import com.gartevex.cloak.app.application.interactor.status.ConnectToCurrentTargetContract
import com.gartevex.cloak.app.application.interactor.status.DisconnectFromVpnContract
import com.gartevex.cloak.app.application.interactor.status.ObserveConnectionStatusContract
import com.gartevex.cloak.app.application.interactor.status.ObtainVpnPermissionStatusContract
import com.gartevex.cloak.app.application.value.ConnectionStatus
import com.gartevex.cloak.app.application.value.EmptyConnectionTarget
import com.gartevex.cloak.app.domain.service.connection.ConnectionService.ConnectionAuthenticationFailure
import com.gartevex.cloak.app.domain.service.connection.ConnectionService.NoNetworkFailure
import com.gartevex.cloak.app.domain.service.connection.ConnectionService.NoVpnPermissionsGrantedFailure
import com.gartevex.cloak.app.domain.value.VpnPermissionStatus
import com.gartevex.cloak.util.defaultSchedulers

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.Observable
import timber.log.Timber

import java.util.concurrent.TimeUnit

class StatusPresenter(
    private val connectToVpnInteractor: ConnectToCurrentTargetContract.Interactor,
    private val disconnectFromVpn: DisconnectFromVpnContract.Interactor,
    private val observeConnectionStatusInteractor: ObserveConnectionStatusContract.Interactor,
    private val trackUserActionInteractor: TrackUserActionContract.Interactor,
    private val manageAutosecureInteractor: ManageAutosecureOnAppStartContract.Interactor,
    private val vpnPermissionStatusInteractor: ObtainVpnPermissionStatusContract.Interactor
) : StatusContract.Presenter {

    /**
     * Every call on it uses ?., so a result that arrives while this is null is silently dropped
     * instead of failing.
     */
    override var view: StatusContract.View? = null

    /**
     * Each handle starts out already disposed, so the isDisposed() checks below treat the job as
     * not running until it has been subscribed once.
     */
    private var connectionDisposable: Disposable = Disposables.disposed()
    private var disconnectDisposable: Disposable = Disposables.disposed()
    private var manageAutoSecureTaskDisposable: Disposable = Disposables.disposed()
    private var statusDisposable: Disposable = Disposables.disposed()

    /**
     * Owns every subscription made here. clear() disposes them all but leaves the composite
     * usable, so the presenter can start again after cleanUp().
     */
    private val disposables = CompositeDisposable()

    // Private Functions
    // Connection
    private fun connectToCurrentTarget() {
        // A live connect job blocks a second one, so repeated taps or a permission grant during a
        // connect do not start parallel connects.
        if (connectionDisposable.isDisposed()) {
            // Disable connection button for a preset time
            view?.disableConnectionButton()
            // intervalRange(0, 1, 2500, 2500, ms) emits the single value 0 after 2500 ms and then
            // completes. The button therefore comes back 2.5 s after this call, whatever the
            // connect result.
            val disableConnectionButtonIntervalDisposable =
                Observable.intervalRange(
                    DISABLE_CONNECTION_BUTTON_INTERVAL_START_DELAY,
                    DISABLE_CONNECTION_BUTTON_INTERVAL_COUNT,
                    CONNECTION_BUTTON_ENABLE_DELAY,
                    CONNECTION_BUTTON_ENABLE_DELAY,
                    TimeUnit.MILLISECONDS
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // Runs once, on the main thread, for the one tick.
                            view?.enableConnectionButton()
                        },
                        {
                            Timber.e(it, "Error trying to disable connect button")
                        }
                    )
            // Kept only in the composite, so a cleanUp() before the tick cancels the re-enable and
            // the button stays disabled on this view.
            disableConnectionButtonIntervalDisposable.addTo(disposables)

            // Connection
            val disposable =
                connectToVpnInteractor.execute()
                    .defaultSchedulers()
                    .subscribe(
                        {},
                        {
                            // Known failures become prompts on the view. A missing VPN permission
                            // asks for it, and onPermissionsGranted() later calls back into this
                            // method to retry.
                            when (it) {
                                is NoVpnPermissionsGrantedFailure -> view?.askForVpnPermissions()
                                is ConnectionAuthenticationFailure -> view?.showAuthenticationErrorMessage()
                                is NoNetworkFailure -> view?.showNoNetworkErrorMessage()
                                else -> Timber.e(it, "Error trying to connect")
                            }
                        }
                    )
            // addTo returns the same disposable after adding it to the composite, so the field and
            // the composite share one handle and either one can cancel the connect.
            connectionDisposable = disposable.addTo(disposables)
        }
    }

    // Disconnection
    private fun disconnectFromVpn() {
        // Cancels a connect that is still in progress before disconnecting, so the two jobs do not
        // overlap. This also lets connectToCurrentTarget() start a new connect later.
        if (!connectionDisposable.isDisposed()) {
            connectionDisposable.dispose()
        }
        // Only one disconnect runs at a time. A second toggle-off while one is live still cancels
        // the connect and records the action, but starts no new disconnect.
        if (disconnectDisposable.isDisposed()) {
            // Disconnect
            val disposable =
                disconnectFromVpn.execute()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {},
                        {
                            Timber.e(it, "Error trying to disconnect")
                        }
                    )
            disconnectDisposable = disposable.addTo(disposables)
        }
    }

    /**
     * These set*View helpers change only the button, background and logo. Each caller in
     * updateStatusView adds the matching description afterwards.
     */
    private fun setConnectedView() {
        view?.setConnectionButtonAsConnected()
        view?.setConnectedBackground()
        view?.setConnectedLogo()
    }

    private fun setConnectingView() {
        view?.setConnectionButtonAsConnecting()
        view?.setConnectingBackground()
        view?.setConnectingLogo()
    }

    private fun setDisconnectedFromNetworkView() {
        view?.setConnectionButtonAsDisconnected()
        // Marks the button as disconnected first and then as no-network, in that order.
        view?.setConnectionButtonAsNoNetwork()
        view?.setDisconnectedNetworkBackground()
        view?.setDisconnectedFromNetworkLogo()
    }

    private fun setDisconnectedTrustedView() {
        view?.setConnectionButtonAsDisconnected()
        view?.setDisconnectedTrustedBackground()
        view?.setDisconnectedFromTrustedLogo()
    }

    private fun setDisconnectedUntrustedView() {
        view?.setConnectionButtonAsDisconnected()
        view?.setDisconnectedUntrustedBackground()
        view?.setDisconnectedFromUntrustedLogo()
    }

    /**
     * Fire-and-forget: a tracking failure is only logged and never reaches the view.
     */
    private fun trackUserAction(action: String) {
        val disposable =
            trackUserActionInteractor.execute(action)
                .defaultSchedulers()
                .subscribe({}, { Timber.e(it, "Error tracking action: $action") })
        disposable.addTo(disposables)
    }

    /**
     * The when takes the first branch that matches, so order matters. The four network-aware
     * statuses are checked before the general ConnectedToVpn and DisconnectedFromVpn type checks.
     * ConnectingToVpn and DisconnectedFromNetwork are compared with ==. A status that matches no
     * branch leaves the view as it was.
     */
    private fun updateStatusView(status: ConnectionStatus) {
        when {
            status is ConnectionStatus.ConnectedToVpnWithUntrustedNetwork -> {
                setConnectedView()
                // With an EmptyConnectionTarget there is no target name to show, so only the
                // network name is passed, using the plain connected description.
                if (status.connectionTarget is EmptyConnectionTarget) {
                    view?.setConnectedToVpnDescription(status.networkInfo.name)
                } else {
                    view?.setConnectedToVpnWithUntrustedNetworkDescription(
                        status.connectionTarget.name,
                        status.networkInfo.name,
                        status.networkInfo.type
                    )
                }
            }
            status is ConnectionStatus.ConnectedToVpnWithTrustedNetwork -> {
                setConnectedView()
                if (status.connectionTarget is EmptyConnectionTarget) {
                    view?.setConnectedToVpnDescription(status.networkInfo.name)
                } else {
                    view?.setConnectedToVpnWithTrustedNetworkDescription(
                        status.connectionTarget.name,
                        status.networkInfo.name,
                        status.networkInfo.type
                    )
                }
            }
            status is ConnectionStatus.DisconnectedFromVpnWithTrustedNetwork -> {
                setDisconnectedTrustedView()
                if (view != null) {
                    view?.setDisconnectedFromVpnWithTrustedNetworkDescription(status.networkInfo.name, status.networkInfo.type)
                }
            }
            status is ConnectionStatus.DisconnectedFromVpnWithUntrustedNetwork -> {
                setDisconnectedUntrustedView()
                if (view != null) {
                    view?.setDisconnectedFromVpnWithUntrustedNetworkDescription(status.networkInfo.name, status.networkInfo.type)
                }
            }
            // Reached only by connected statuses that are not one of the two network-aware kinds
            // above. The description uses the target's name.
            status is ConnectionStatus.ConnectedToVpn -> {
                setConnectedView()
                view?.setConnectedToVpnDescription(status.connectedTarget.name)
            }
            status == ConnectionStatus.ConnectingToVpn -> {
                setConnectingView()
                view?.setConnectingToVpnDescription()
            }
            status is ConnectionStatus.DisconnectedFromVpn -> {
                // A plain disconnected status reuses the untrusted look, with its own description.
                setDisconnectedUntrustedView()
                view?.setDisconnectedFromVpnDescription()
            }
            status == ConnectionStatus.DisconnectedFromNetwork -> {
                setDisconnectedFromNetworkView()
                view?.setDisconnectedFromNetworkDescription()
            }
        }
    }

    // Public Functions
    override fun bind(view: StatusContract.View) {
        super.bind(view)
    }

    /**
     * Clearing disposes the status stream and any connect, disconnect or autosecure job in flight.
     * The handle fields then report disposed, so start() and the toggles can start fresh jobs.
     */
    override fun cleanUp() {
        disposables.clear()
        super.cleanUp()
    }

    override fun onAccountSettingsClick() {
        trackUserAction(USER_ACTION_CLICK_ACCOUNT_SETTINGS)
        view?.navigateToAccountSettings()
    }

    /**
     * Only a Denied result opens the permission wizard. Any other status does nothing, and a
     * failure is only logged.
     */
    override fun onCheckVpnPermissions() {
        val disposable =
            vpnPermissionStatusInteractor.execute()
                .defaultSchedulers()
                .subscribe(
                    { vpnStatus ->
                        if (vpnStatus is VpnPermissionStatus.Denied) {
                            view?.showVpnPermissionPermissionWizard()
                        }
                    },
                    { e -> Timber.e(e, "Error trying to check VPN Permissions: ${e.message}") }
                )
        disposable.addTo(disposables)
    }

    override fun onPermissionsDenied() {
        view?.showPermissionsErrorDialog()
    }

    /**
     * Asks again with the same prompt that a NoVpnPermissionsGrantedFailure triggers during a
     * connect.
     */
    override fun onPermissionsErrorDialogRetry() {
        view?.askForVpnPermissions()
    }

    /**
     * Retries the connect once permission exists. The isDisposed guard in connectToCurrentTarget
     * still stops a second parallel connect.
     */
    override fun onPermissionsGranted() {
        connectToCurrentTarget()
    }

    override fun onSettingsClick() {
        trackUserAction(USER_ACTION_CLICK_NETWORK_SETTINGS)
        view?.navigateToSettings()
    }

    override fun onTransporterClick() {
        trackUserAction(USER_ACTION_CLICK_TRANSPORTER)
        view?.navigateToTransporter()
    }

    /**
     * Toggle-on shows the connecting look at once rather than waiting for the status stream. Later
     * status values from start() overwrite it.
     */
    override fun onVpnConnectionToggleClick(isOn: Boolean) {
        if (isOn) {
            // Start connection
            trackUserAction(USER_ACTION_CONNECTION_TOGGLE_ON)
            updateStatusView(ConnectionStatus.ConnectingToVpn)
            connectToCurrentTarget()
        } else {
            // Disconnect
            trackUserAction(USER_ACTION_CONNECTION_TOGGLE_OFF)
            disconnectFromVpn()
        }
    }

    override fun start() {
        // Replaces any earlier status subscription, so calling start() again does not leave two
        // streams updating the view.
        if (!statusDisposable.isDisposed()) {
            statusDisposable.dispose()
        }
        // distinctUntilChanged drops a status equal to the previous one, so repeated identical
        // values do not redraw the view.
        statusDisposable =
            (
                observeConnectionStatusInteractor.execute()
                    .distinctUntilChanged()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            updateStatusView(it)
                        },
                        {
                            Timber.e(it, "Error updating status")
                        }
                    )).addTo(
                disposables
            )

        // Unlike the status stream, the autosecure task is not restarted: a repeated start() keeps
        // the one that is still live.
        if (manageAutoSecureTaskDisposable.isDisposed()) {
            val disposable =
                manageAutosecureInteractor.execute()
                    .defaultSchedulers()
                    .subscribe({},
                        {
                            // A missing location permission is shown to the user and is then
                            // logged like any other error.
                            if (it is NoLocationPermissionsGrantedFailure) {
                                view?.showAskForLocationPermissionsView()
                            }
                            Timber.e(it, "Error listening autosecure setting changes")
                        })
            manageAutoSecureTaskDisposable = disposable.addTo(disposables)
        }
    }

    override fun unbind() {
        super.unbind()
    }
}
