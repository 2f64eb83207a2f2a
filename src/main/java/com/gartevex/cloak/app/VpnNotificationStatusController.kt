/*
 * Keeps system notifications and the quick-connect tile in step with the VPN connection state.
 * Construction starts the subscription at once: the interactor's state stream is subscribed on the
 * IO scheduler and handled on the main thread. Every state first asks the tile to refresh.
 * Connected and connecting states post a notification and record its id in a set, and a
 * disconnected state cancels every recorded id and empties the set. The set is touched only inside
 * the main-thread subscriber.
 */
package com.gartevex.cloak.app

import android.annotation.SuppressLint
import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.os.Build
import android.service.quicksettings.TileService
import com.gartevex.cloak.app.application.interactor.notification.UpdateNotificationStatusContract
import com.gartevex.cloak.app.application.value.NotificationState
import com.gartevex.cloak.app.presentation.features.tile.QuickConnectTileService
import com.gartevex.cloak.app.presentation.notification.NotificationFactory
import com.gartevex.cloak.app.presentation.notification.NotificationTemplate
import io.reactivex.android.schedulers.AndroidSchedulers

class VpnNotificationStatusController(
    context: Application,
    private val updateNotificationStatusInteractor: UpdateNotificationStatusContract.Interactor,
    private val notificationFactory: NotificationFactory,
    private val notificationManager: NotificationManager
) : ApplicationController(context) {
    /**
     * Ids of notifications posted while connecting or connected; the set is drained on the next
     * disconnect so none outlive the connection.
     */
    private val notificationsToRemoveAtDisconnect: MutableSet<Int> = HashSet()

    init {
        listenVpnStates()
    }

    @SuppressLint("CheckResult")
    private fun listenVpnStates() {
        // observeOn the main thread keeps all reads and writes of the id set on one thread, so the
        // HashSet needs no locking.
        updateNotificationStatusInteractor.execute()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ notificationState: NotificationState? ->
                    notifyTile()
                    // Null or any other state only refreshes the tile and leaves the notifications
                    // as they are.
                    if (notificationState == NotificationState.VpnDisconnected) {
                        for (notificationId in notificationsToRemoveAtDisconnect) {
                            notificationManager.cancel(notificationId)
                        }
                        // Clearing after cancelling stops a later disconnect from cancelling ids
                        // that were already removed.
                        notificationsToRemoveAtDisconnect.clear()
                    } else if (notificationState == NotificationState.VpnConnected) {
                        val securedNotification = notificationFactory.createSecuredNotification()
                        showNotification(securedNotification)
                        // Recorded after posting so that the next disconnect cancels it; a
                        // repeated id collapses in the set.
                        notificationsToRemoveAtDisconnect.add(securedNotification.id)
                    } else if (notificationState == NotificationState.VpnConnecting) {
                        val connectingToVpnNotification = notificationFactory.createConnectingToVpnNotification()
                        showNotification(connectingToVpnNotification)
                        notificationsToRemoveAtDisconnect.add(connectingToVpnNotification.id)
                    }
                }
                ) { throwable: Throwable? -> timber.log.Timber.e(throwable, "Notification controller is unable to listen vpn status events") }
    }

    private fun notifyTile() {
        // TileService.requestListeningState exists only from API 24, so older devices skip the
        // tile refresh.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            TileService.requestListeningState(applicationContext,
                    ComponentName(applicationContext, QuickConnectTileService::class.java)
            )
        }
    }

    private fun showNotification(notificationTemplate: NotificationTemplate) {
        // Posting with the same id replaces any notification already shown under it.
        notificationManager.notify(notificationTemplate.id, notificationTemplate.notification)
    }
}
