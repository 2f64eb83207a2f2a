/*
 * Runs the auto-secure work as a started service. After injection in onCreate it registers itself
 * with the controller, and each start command is forwarded to controller.onStartService, which
 * calls back into the show and clear methods here. Those methods turn NotificationFactory
 * templates into posted notifications, or show a toast for VPN permissions. Callers start it
 * through the companion startService, which tags the intent with the START action.
 */
package com.gartevex.cloak.app.presentation.features.autosecure

import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.gartevex.cloak.app.presentation.notification.NotificationFactory
import com.gartevex.cloak.net.NetworkDetectorService
import com.gartevex.cloak.presentation.di.Injector
import javax.inject.Inject

class AutoSecureService : Service(), AutoSecureContract.Service {

    @Inject
    lateinit var controller: AutoSecureContract.Controller

    @Inject
    lateinit var notificationManager: NotificationManager

    @Inject
    lateinit var notificationFactory: NotificationFactory

    /**
     * Remembers the id given to startForeground so that clearAutosecureNotification cancels that
     * same notification. It stays at DEFAULT_NOTIFICATION_ID (0) until showForegroundNotification
     * runs.
     */
    private var currentForegroundNotificationId: Int = DEFAULT_NOTIFICATION_ID

    /**
     * Binding is refused by throwing, so the service can only be started and stopped.
     */
    override fun onBind(intent: Intent?): IBinder? {
        throw NetworkDetectorService.ServiceIsNotBindableException()
    }

    override fun onCreate() {
        super.onCreate()
        // Injection has to come before the next line, because controller is a lateinit field.
        Injector.applicationComponent?.inject(this)
        controller.setService(this)
    }

    override fun onDestroy() {
        // The controller drops its service reference before it disposes its subscriptions.
        controller.removeService()
        controller.cleanUp()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The system passes a null intent when it restarts a START_STICKY service after killing
        // the process, and that case is handled like an explicit START.
        intent ?: run {
            controller.onStartService()
            return START_STICKY
        }
        // An intent with no action, or with any action other than START, is rejected by throwing
        // rather than ignored.
        intent.action ?: run {
            throw NetworkDetectorService.InvalidStartCommandProvidedException()
        }
        return when (intent.action) {
            START -> {
                controller.onStartService()
                START_STICKY
            }
            else -> {
                throw NetworkDetectorService.InvalidStartCommandProvidedException()
            }
        }
    }

    override fun showForegroundNotification() {
        // Falls back to an empty notification when the factory has no current foreground one,
        // since startForeground needs a notification either way.
        val notifyTemplate = notificationFactory.currentForegroundNotification()
            ?: notificationFactory.createEmptyNotification()
        startForeground(notifyTemplate.id, notifyTemplate.notification)
        currentForegroundNotificationId = notifyTemplate.id
    }

    override fun showVpnPermissionsNeededMessage() {
        Toast.makeText(this, "Vpn permissions needed", Toast.LENGTH_SHORT).show()
    }

    /**
     * Cancels the notification last passed to startForeground, or id 0 if none was.
     */
    override fun clearAutosecureNotification() {
        notificationManager.cancel(currentForegroundNotificationId)
    }

    /**
     * This method and the next four each post a fresh factory template. Posting again with the
     * same id replaces the earlier notification that has that id.
     */
    override fun showDisconnectedTrustedNotification() {
        val notification = notificationFactory.createUnsecuredWithTrustedNetworkNotification()
        notificationManager.notify(notification.id, notification.notification)
    }

    override fun showDisconnectedUntrustedNotification() {
        val notification = notificationFactory.createUnsecuredWithUntrustedNetworkNotification()
        notificationManager.notify(notification.id, notification.notification)
    }

    override fun showNoNetworkNotification() {
        val notification = notificationFactory.createNoNetworkNotification()
        notificationManager.notify(notification.id, notification.notification)
    }

    override fun showLocationPermissionsNeededMessage() {
        val notification = notificationFactory.createLocationPermissionsNeededNotification()
        notificationManager.notify(notification.id, notification.notification)
    }

    override fun showGpsRequiredMessage() {
        val notification = notificationFactory.createGpsNeededNotification()
        notificationManager.notify(notification.id, notification.notification)
    }

    companion object {
        private const val START = "START"
        fun startService(context: Context) {
            val intent = Intent(context, AutoSecureService::class.java)
            // startForegroundService lets the start happen from the background on Android 8 and
            // later. In return the service must call startForeground, which the controller's first
            // onStartService does through showForegroundNotification.
            return intent.run {
                action = START
                ContextCompat.startForegroundService(context, this)
            }
        }

        /**
         * No action is needed, because stopService ends the service however many START commands it
         * got, and that leads to onDestroy.
         */
        fun stopService(context: Context) {
            val intent = Intent(context, AutoSecureService::class.java)
            context.stopService(intent)
        }
    }
}
