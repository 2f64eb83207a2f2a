/*
 * Builds the app's status and alert notifications as id-and-Notification pairs and leaves posting
 * them to the caller. Connection-state notifications start from a shared base builder and all
 * reuse one foreground id read from resources, so each posted one replaces the one before it. The
 * GPS, location-permission and revoked-permission alerts start from the plain channel builder and
 * can be dismissed. currentForegroundNotification reads back whichever foreground notification the
 * system is currently showing.
 */
package com.gartevex.cloak.app.presentation.notification

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.os.Build
import androidx.core.content.ContextCompat
import com.gartevex.cloak.R
import com.gartevex.cloak.util.IntentCreator

/**
 * Request code for the open-app PendingIntent; with one fixed code, every call to getOpenAppAction
 * resolves to the same pending intent.
 */
private const val FOREGROUND_NOTIFICATION_REQUEST_CODE = 1212

class DefaultNotificationFactory(
  private val notificationBuilder: ApiAwareNotificationBuilder,
  private val intentCreator: IntentCreator,
  private val application: Application,
  private val notificationManager: NotificationManager
): NotificationFactory {

  /**
   * Shared by every connection-state notification, so posting a new one replaces the one shown and
   * currentForegroundNotification can find it.
   */
  private val foregroundNotificationId = application.resources
          .getInteger(R.integer.foreground_notification_id)

  /**
   * A separate id, so the revoked-permission alert sits alongside the foreground status
   * notification instead of replacing it.
   */
  private val revokedVpnPermissionsNotificationId = application.resources
          .getInteger(R.integer.revoked_vpn_permissions_notification_id)

  // Shared id for the GPS and location permission notifications.
  private val locationFeaturesMissingNotificationId = 886634

  /**
   * Common settings for foreground-state notifications: ongoing, so the user cannot swipe it away;
   * alerting only if not already showing, so frequent state swaps stay silent; and tapping it
   * opens the app.
   */
  private fun getBaseNotificationBuilder(): Notification.Builder {
    return notificationBuilder.getBuilder()
      .setOnlyAlertOnce(true)
      .setOngoing(true)
      .setAutoCancel(false)
      .setContentIntent(getOpenAppAction())
      .setSmallIcon(R.drawable.ic_stat_communication_vpn_key)
  }

  /**
   * FLAG_UPDATE_CURRENT refreshes an existing matching pending intent with the current splash
   * intent's extras, and FLAG_IMMUTABLE stops the receiving side from altering it.
   */
  private fun getOpenAppAction(): PendingIntent {
    return PendingIntent.getActivity(
      application,
      FOREGROUND_NOTIFICATION_REQUEST_CODE,
      intentCreator.newSplashActivityIntent(application),
      PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
  }

  override fun createConnectingToVpnNotification(): NotificationTemplate {
    return NotificationTemplate(
      id = foregroundNotificationId,
      notification = getBaseNotificationBuilder()
        .setColor(ContextCompat.getColor(application, R.color.colorPrimary))
        .setContentTitle(application.getString(R.string.title_status_notification_in_progress))
        .setContentText(application.getString(R.string.connecting_to_server))
        .build()
    )
  }

  /**
   * Carries only a color and an icon, with no title or text, but still uses the foreground id.
   */
  override fun createEmptyNotification(): NotificationTemplate {
    return NotificationTemplate(
      id = foregroundNotificationId,
      notification = getBaseNotificationBuilder()
        .setColor(ContextCompat.getColor(application, R.color.colorPrimary))
        .build()
    )
  }

  /**
   * Unlike the base builder, this one is not ongoing, cancels when tapped and sets no content
   * intent.
   */
  override fun createGpsNeededNotification(): NotificationTemplate {
    return NotificationTemplate(
      id = locationFeaturesMissingNotificationId,
      notification = notificationBuilder.getBuilder()
        .setColor(ContextCompat.getColor(application, R.color.color_untrusted))
        .setContentTitle((application.getString(R.string.gps_notification_label_title)))
        .setContentText((application.getString(R.string.gps_notification_label_message)))
        .setAutoCancel(true)
        .setSmallIcon(R.drawable.ic_stat_communication_vpn_key)
        .build()
    )
  }

  override fun createLocationPermissionsNeededNotification(): NotificationTemplate {
    return NotificationTemplate(
      id = locationFeaturesMissingNotificationId,
      notification = notificationBuilder.getBuilder()
        .setColor(ContextCompat.getColor(application, R.color.color_untrusted))
        .setContentTitle((application.getString(
          R.string.location_permissions_notification_label_title)))
        .setContentText((application.getString(
          R.string.location_permissions_notification_label_message)))
        .setAutoCancel(true)
        .setSmallIcon(R.drawable.ic_stat_communication_vpn_key)
        .build()
    )
  }

  /**
   * Uses the same title as the unsecured variants; only the color and the text mark the no-network
   * state.
   */
  override fun createNoNetworkNotification(): NotificationTemplate {
    return NotificationTemplate(
      id = foregroundNotificationId,
      notification = getBaseNotificationBuilder()
        .setColor(ContextCompat.getColor(application, R.color.color_no_internet))
        .setContentTitle(application.getString(R.string.networkdetect_foreground_notification_title))
        .setContentText((application.getString(R.string.msg_no_internet)))
        .build()
    )
  }

  /**
   * Built like the GPS and location alerts, differing only in id and strings.
   */
  override fun createRevokedVpnPermissionsNotification(): NotificationTemplate {
  return NotificationTemplate(
    id = revokedVpnPermissionsNotificationId,
    notification = notificationBuilder.getBuilder()
      .setColor(ContextCompat.getColor(application, R.color.color_untrusted))
      .setContentTitle((application.getString(R.string.revoked_permissions_notification_title)))
      .setContentText((application.getString(R.string.revoked_permissions_notification_message)))
      .setAutoCancel(true)
      .setSmallIcon(R.drawable.ic_stat_communication_vpn_key)
      .build()
  )
}

  /**
   * Secured, connecting and starting-up share a title and the primary color, differing only in
   * content text.
   */
  override fun createSecuredNotification(): NotificationTemplate {
    return NotificationTemplate(
      id = foregroundNotificationId,
      notification = getBaseNotificationBuilder()
        .setColor(ContextCompat.getColor(application, R.color.colorPrimary))
        .setContentTitle(application.getString(R.string.title_status_notification_in_progress))
        .setContentText(application.getString(R.string.connected_to_vpn))
        .build()
    )
  }

  override fun createStartingUpVpnNotification(): NotificationTemplate {
    return NotificationTemplate(
      id = foregroundNotificationId,
      notification = getBaseNotificationBuilder()
        .setColor(ContextCompat.getColor(application, R.color.colorPrimary))
        .setContentTitle(application.getString(R.string.title_status_notification_in_progress))
        .setContentText(application.getString(R.string.msg_status_starting))
        .build()
    )
  }

  /**
   * The trusted and untrusted variants differ only in color and message text.
   */
  override fun createUnsecuredWithTrustedNetworkNotification(): NotificationTemplate {
    return NotificationTemplate(
      id = foregroundNotificationId,
      notification = getBaseNotificationBuilder()
        .setColor(ContextCompat.getColor(application, R.color.color_trusted))
        .setContentTitle(application.getString(R.string.networkdetect_foreground_notification_title))
        .setContentText(application.getString(R.string.disconnected_trusted_notification_message))
        .build()
    )
  }

  override fun createUnsecuredWithUntrustedNetworkNotification(): NotificationTemplate {
    return NotificationTemplate(
      id = foregroundNotificationId,
      notification = getBaseNotificationBuilder()
        .setColor(ContextCompat.getColor(application, R.color.color_untrusted))
        .setContentTitle(application.getString(R.string.networkdetect_foreground_notification_title))
        .setContentText(application.getString(R.string.disconnected_untrusted_notification_message))
        .build()
    )
  }

  /**
   * Returns the visible notification that has the foreground id, wrapped in a template, or null
   * when none is posted.
   */
  override fun currentForegroundNotification(): NotificationTemplate? {
    // activeNotifications exists only from API 23 on, so older devices always get null.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      // activeNotifications lists only this app's posted notifications; find returns the first one
      // matching by id alone.
      val stascActiveNotification = notificationManager.activeNotifications.find {
        it.id == foregroundNotificationId
      }

      stascActiveNotification?.let {
        NotificationTemplate(
          id = foregroundNotificationId,
          notification = stascActiveNotification.notification
        )
      }
    } else {
      null
    }
  }
}
