/*
 * Links the auto-secure service to four interactors. The first start subscribes to each
 * interactor's stream off the main thread and maps each emitted status to a service call, such as
 * a notification or toast. The service reference is nullable and is set or cleared by the service
 * itself, so statuses that arrive while it is detached are dropped through safe calls. All
 * subscriptions go into one CompositeDisposable, which cleanUp disposes. Each one is also kept in
 * its own field, so onStartService can tell whether it is still live.
 */
package com.gartevex.cloak.app.presentation.features.autosecure

import com.gartevex.cloak.app.application.interactor.autosecure.AutosecureOnNetworkChangesContract
import com.gartevex.cloak.app.application.interactor.autosecure.ManageAutosecureOnSettingChangeContract
import com.gartevex.cloak.app.application.interactor.notification.NotifyLocationFeaturesOnNetworkChangeContract
import com.gartevex.cloak.app.application.interactor.notification.UpdateAutosecureNotificationContract
import com.gartevex.cloak.app.application.value.AutoSecureNotificationStatus
import com.gartevex.cloak.app.application.value.AutoSecureStatus
import com.gartevex.cloak.app.application.value.LocationFeaturesStatus
import com.gartevex.cloak.app.application.value.ManageAutosecureOnSettingChangeStatus
import com.gartevex.cloak.app.presentation.util.SchedulerProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

internal class AutoSecureServiceController(
    private val autosecureOnNetworkChangesInteractor: AutosecureOnNetworkChangesContract.Interactor,
    private val updateAutosecureNotificationInteractor: UpdateAutosecureNotificationContract.Interactor,
    private val manageAutosecureOnSettingChangeInteractor: ManageAutosecureOnSettingChangeContract.Interactor,
    private val notifyLocationFeaturesOnNetworkChangeInteractor: NotifyLocationFeaturesOnNetworkChangeContract.Interactor,
    private val schedulerProvider: SchedulerProvider
) : AutoSecureContract.Controller {

    /**
     * This stays null until setService, and removeService sets it back to null.
     */
    private var service: AutoSecureContract.Service? = null
    private val disposables = CompositeDisposable()
    /**
     * Guards onStartService so that only the first call shows the foreground notification and
     * subscribes. Later start commands return at once.
     */
    private var hasStarted = false

    /**
     * Each field starts as an already-disposed placeholder, so the isDisposed checks in
     * onStartService pass on the first start without null checks.
     */
    private var autoSecureOnNetworkChangeDisposable: Disposable = Disposables.disposed()
    private var updateAutosecureNotificationDisposable: Disposable = Disposables.disposed()
    private var manageAutosecureDisposable: Disposable = Disposables.disposed()
    private var notifyLocationFeaturesOnNetworkChangeDisposable: Disposable = Disposables.disposed()

    override fun onStartService() {
        if (hasStarted) return
        hasStarted = true
        // This runs before any subscription, so the service reaches the foreground promptly after
        // startForegroundService.
        service?.showForegroundNotification()

        // Work runs on the io scheduler and results arrive on the main thread, where the service
        // posts notifications and shows toasts.
        if (manageAutosecureDisposable.isDisposed) {
            manageAutosecureDisposable = manageAutosecureOnSettingChangeInteractor.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ manageAutosecureOnSettingChangeStatus ->
                    when (manageAutosecureOnSettingChangeStatus) {
                        // Only the location-permission status leads to a message, and every other
                        // status from this stream is ignored.
                        ManageAutosecureOnSettingChangeStatus.LocationPermissionsNeeded -> {
                            service?.showLocationPermissionsNeededMessage()
                        }
                        else -> Unit
                    }
                }, { t: Throwable ->
                    Timber.e(t, "Error managing autosecure service")
                })
                .addTo(disposables)
        }

        // In each stream an error is only logged. The stream then ends and is not subscribed again
        // here.
        if (updateAutosecureNotificationDisposable.isDisposed) {
            updateAutosecureNotificationDisposable = updateAutosecureNotificationInteractor.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ autoSecureNotificationStatus ->
                    when (autoSecureNotificationStatus) {
                        AutoSecureNotificationStatus.NoNetwork ->
                            service?.showNoNetworkNotification()
                        AutoSecureNotificationStatus.VpnDisconnectedWithTrustedNetwork ->
                            service?.showDisconnectedTrustedNotification()
                        AutoSecureNotificationStatus.VpnDisconnectedWithUntrustedNetwork ->
                            service?.showDisconnectedUntrustedNotification()
                        // VpnStarted posts no notification, while the other three statuses each
                        // post their own.
                        AutoSecureNotificationStatus.VpnStarted -> Unit
                    }
                }, { t: Throwable ->
                    Timber.e(t, "Error managing autosecure notifications")
                })
                .addTo(disposables)
        }

        // Only a status of type VpnPermissionsNeeded, matched with is, produces the toast. Other
        // statuses are ignored.
        if (autoSecureOnNetworkChangeDisposable.isDisposed) {
            autoSecureOnNetworkChangeDisposable = autosecureOnNetworkChangesInteractor.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ autoSecureStatus ->
                    when (autoSecureStatus) {
                        is AutoSecureStatus.VpnPermissionsNeeded ->
                            service?.showVpnPermissionsNeededMessage()
                        else -> Unit
                    }
                }, { t: Throwable ->
                    Timber.e(t, "Error running autosecure service")
                })
                .addTo(disposables)
        }

        // Unlike the other three streams, this one takes its schedulers from the injected
        // SchedulerProvider instead of Schedulers and AndroidSchedulers.
        if (notifyLocationFeaturesOnNetworkChangeDisposable.isDisposed) {
            notifyLocationFeaturesOnNetworkChangeDisposable =
                notifyLocationFeaturesOnNetworkChangeInteractor
                    .execute()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .subscribe({ locationFeatureStatus ->
                        when (locationFeatureStatus) {
                            // Enabled needs no prompt. Disabled asks for GPS, and
                            // RequiresLocationPermissions shows the same location-permission
                            // notification that the setting-change stream can trigger.
                            LocationFeaturesStatus.Enabled -> Unit
                            LocationFeaturesStatus.Disabled ->
                                service?.showGpsRequiredMessage()
                            LocationFeaturesStatus.RequiresLocationPermissions ->
                                service?.showLocationPermissionsNeededMessage()
                        }
                    }, { t: Throwable ->
                        Timber.e(t, "Error running notify location features changes.")
                    })
                    .addTo(disposables)
        }
    }

    /**
     * The service calls this in its onCreate, before any start command reaches onStartService.
     */
    override fun setService(autoSecureService: AutoSecureService) {
        service = autoSecureService
    }

    override fun removeService() {
        service = null
    }

    /**
     * Clears the foreground notification only if a service is still attached, then disposes every
     * subscription at once through the shared CompositeDisposable.
     */
    override fun cleanUp() {
        service?.clearAutosecureNotification()
        disposables.dispose()
    }
}
