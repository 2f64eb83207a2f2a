/*
 * Keeps a foreground notification that reflects the last connectivity event and the user's trust
 * settings. Each ConnectivityEvent from the bus, and each change to either auto-secure preference,
 * rebuilds the notification from the network type and the trust preferences. Commands arrive as
 * intent actions through onStartCommand, which the companion helpers send only on Oreo and above.
 * onCreate must inject dependencies and read the channel id and notification id before any
 * notification is built. Every subscription goes into one CompositeDisposable that onDestroy
 * disposes.
 */
package com.gartevex.cloak.net

import android.annotation.TargetApi
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.gartevex.cloak.CloakApplication
import com.gartevex.cloak.R
import com.gartevex.cloak.events.ConnectivityEvent
import com.gartevex.cloak.model.connection.CloakConnectionState
import com.gartevex.cloak.util.BuildUtil
import com.gartevex.cloak.util.CloakPreferences
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import javax.inject.Inject

/**
 * Foreground service that keeps a notification showing whether the current network is trusted,
 * untrusted or unavailable while auto-secure and its notification are enabled.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class NetworkDetectorService : Service() {

  /**
   * Thrown from onBind, so the service can only be started, never bound.
   */
  class ServiceIsNotBindableException : RuntimeException("This service is not bindable")
  class InvalidStartCommandProvidedException : RuntimeException("A valid start command is need to start this service.")

  @Inject
  lateinit var netDetectorBus: NetDetectorBus

  @Inject
  lateinit var cloakPreferences: CloakPreferences

  private val disposables = CompositeDisposable()

  /**
   * Guards onStartService so that a repeated START_SERVICE or a sticky restart does not register
   * the bus and the preference subscription a second time.
   */
  private var serviceStarted: Boolean = false
  private var notificationId: Int = 0
  private lateinit var channelId: String
  /**
   * Marks a last connectivity event that has no network; it is compared against the event's
   * networkType.
   */
  private val connectionTypeNoNetwork = -1

  private fun onKillService() {
    stopForeground(true)
    stopSelf()
  }

  /**
   * The outcome comes back as a ConnectivityEvent, which the onCreate subscription turns into a
   * notification update.
   */
  private fun retryNetworkDetection() {
    Timber.i("Retrying network detection")
    netDetectorBus.detectInternetAvailable()
  }

  private fun updateForegroundNotification() {
    // When either preference is off, nothing is posted and foreground is not started; the
    // preference subscription in onStartService handles removal instead.
    if (cloakPreferences.isAutosecured && cloakPreferences.isAutosecuredNotificationEnabled) {
      val lastConnectivityEvent = netDetectorBus.lastConnectivityEvent
      var notificationTitle = getString(R.string.networkdetect_foreground_notification_title)
      var notificationBody: String
      var notificationColor: Int

      // No network gives DISCONNECTED. Mobile is TRUSTED only if cellular is trusted. Wi-Fi is
      // TRUSTED only if its name is a trusted network. Any other type is UNTRUSTED. For example, a
      // Wi-Fi event whose name is not trusted gives UNTRUSTED, so the untrusted message and colour
      // are shown.
      var lastState = if (lastConnectivityEvent.networkType == connectionTypeNoNetwork) {
        CloakConnectionState.DISCONNECTED
      } else if (lastConnectivityEvent.networkType == ConnectivityManager.TYPE_MOBILE) {
        if (cloakPreferences.isCellularTrusted) {
          CloakConnectionState.TRUSTED
        } else {
          CloakConnectionState.UNTRUSTED
        }
      } else if (lastConnectivityEvent.networkType == ConnectivityManager.TYPE_WIFI) {
        if (cloakPreferences.isTrustedNetwork(lastConnectivityEvent.networkName)) {
          CloakConnectionState.TRUSTED
        } else {
          CloakConnectionState.UNTRUSTED
        }
      } else {
        CloakConnectionState.UNTRUSTED
      }

      Timber.d("Last state before showing notification ${lastState.name}")

      when (lastState) {
        CloakConnectionState.DISCONNECTED -> {
          notificationBody = getString(R.string.msg_no_internet)
          notificationColor = R.color.color_no_internet
        }
        CloakConnectionState.TRUSTED -> {
          notificationBody = getString(R.string.networkdetect_foreground_trusted_notification_message)
          notificationColor = R.color.color_trusted
        }
        CloakConnectionState.UNTRUSTED -> {
          notificationBody = getString(R.string.networkdetect_foreground_untrusted_notification_message)
          notificationColor = R.color.color_untrusted
        }
      }

      // The Retry action sends this intent back to this service, where onStartCommand maps
      // RETRY_NETWORK_DETECTION to retryNetworkDetection.
      val retryNetworkDetectionIntent = Intent(this, NetworkDetectorService::class.java)
      retryNetworkDetectionIntent.action = RETRY_NETWORK_DETECTION
      val retryNetworkDetectionPendingIntent = PendingIntent.getService(this, 0, retryNetworkDetectionIntent, 0)

      // Ongoing with auto-cancel off keeps the notification in place, and only-alert-once stops
      // each rebuild from alerting again.
      val notification = NotificationCompat.Builder(this, channelId)
        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        .setChannelId(channelId)
        .setColor(ContextCompat.getColor(this, notificationColor))
        .setContentTitle(notificationTitle)
        .setContentText(notificationBody)
        .setOnlyAlertOnce(true)
        .setOngoing(true)
        .setAutoCancel(false)
        .addAction(R.drawable.ic_stat_communication_vpn_key, getString(R.string.action_retry), retryNetworkDetectionPendingIntent)
        .setSmallIcon(R.drawable.ic_stat_communication_vpn_key)
        .build()

      (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        .notify(notificationId, notification)

      // notify and startForeground use the same id, so every update replaces the single
      // notification rather than adding one.
      startForeground(notificationId, notification)
    }
  }

  private fun onStartService() {
    if (serviceStarted) {
      return
    }

    // The notification is shown before subscribing, so the current state appears without waiting
    // for a new event.
    updateForegroundNotification()

    disposables.add(netDetectorBus.register())

    // Merging both preferences means a change to either one re-evaluates both flags together.
    disposables.add(
      cloakPreferences.autoSecurePreference.asObservable()
        .mergeWith(cloakPreferences.autoSecureNotificationPreference.asObservable())
        .subscribe {
          if (cloakPreferences.isAutosecured && cloakPreferences.isAutosecuredNotificationEnabled) {
            updateForegroundNotification()
          } else {
            // This only removes the notification. The service and its subscriptions stay alive, so
            // re-enabling both preferences shows it again.
            stopForeground(true)
          }
        }
    )
    serviceStarted = true
  }

  override fun onBind(intent: Intent): IBinder {
    throw ServiceIsNotBindableException()
  }

  override fun onCreate() {
    super.onCreate()
    // Injection has to come before the bus subscription below, and before any command touches the
    // lateinit fields.
    CloakApplication.getComponent().inject(this)

    channelId = getString(R.string.foreground_notification_channel_id)
    notificationId = resources.getInteger(R.integer.foreground_notification_id)

    // Subscribed here rather than in onStartService, so connectivity events refresh the
    // notification even when the service was created by a SHOW_FOREGROUND_NOTIFICATION intent
    // alone.
    netDetectorBus.bus
      .register(ConnectivityEvent::class.java) {
        updateForegroundNotification()
      }
      .addTo(disposables)

  }

  override fun onDestroy() {
    // Disposing releases the bus registration and the preference subscription along with this
    // event subscription.
    disposables.dispose()
    super.onDestroy()
  }

  override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
    // A null intent is what the system passes when it restarts a sticky service, so it is treated
    // as a start.
    if(intent == null) {
      onStartService()
      return START_STICKY
    }

    // A missing or unrecognised action throws, which fails the start command instead of silently
    // ignoring it.
    if(intent.action == null) {
      throw InvalidStartCommandProvidedException()
    }

    if(intent.action == KILL_SERVICE) {
      onKillService()
    } else if(intent.action == START_SERVICE) {
      onStartService()
    } else if (intent.action == SHOW_FOREGROUND_NOTIFICATION){
      updateForegroundNotification()
    } else if (intent.action == RETRY_NETWORK_DETECTION) {
      retryNetworkDetection()
    } else {
      throw InvalidStartCommandProvidedException()
    }

    return START_STICKY
  }

  companion object {
    private const val KILL_SERVICE = "KILL_SERVICE"
    private const val START_SERVICE = "START_SERVICE"
    private const val SHOW_FOREGROUND_NOTIFICATION = "SHOW_FOREGROUND_NOTIFICATION"
    private const val RETRY_NETWORK_DETECTION = "RETRY_NETWORK_DETECTION "

    /**
     * Asks the service to rebuild its notification. If this creates the service, only the onCreate
     * event subscription is active, not the ones added by onStartService.
     */
    @JvmStatic
    fun showForeGroundNotification(context: ContextWrapper) {
      // Below Oreo, no intent is sent, so the service is never started from here.
      if(BuildUtil.isOsLowerThanOreo()) {
        return
      }

      val intent = Intent(context, NetworkDetectorService::class.java)
      intent.action = SHOW_FOREGROUND_NOTIFICATION
      context.startService(intent)
    }

    @JvmStatic
    fun startService(context: ContextWrapper) {
      // Not started below Oreo
      if(BuildUtil.isOsLowerThanOreo()) {
        return
      }

      val intent = Intent(context, NetworkDetectorService::class.java)
      intent.action = START_SERVICE
      context.startService(intent)
    }

    /**
     * Stops the service and removes its foreground notification.
     */
    @JvmStatic
    fun killService(context: ContextWrapper) {
      // Not started below Oreo
      if(BuildUtil.isOsLowerThanOreo()) {
        return
      }

      val intent = Intent(context, NetworkDetectorService::class.java)
      intent.action = KILL_SERVICE
      context.startService(intent)
    }
  }
}
