/*
 * Creates a low-importance notification channel once, at construction, and then hands out
 * Notification.Builder instances bound to that channel id.
 */
package com.gartevex.cloak.app.presentation.notification

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager

class ApiLatestAwareNotificationBuilder(
  notificationChannelTitle: String,
  notificationChannelDescription: String,
  notificationManager: NotificationManager,
  private val application: Application,
  private val notificationChannelId: String
): ApiAwareNotificationBuilder {

  init {
    val mChannel = NotificationChannel(notificationChannelId, notificationChannelTitle,
      NotificationManager.IMPORTANCE_LOW)
    mChannel.description = notificationChannelDescription
    // Lights and badge are turned off, keeping these notifications quiet beyond their low
    // importance.
    mChannel.enableLights(false)
    mChannel.setShowBadge(false)
    notificationManager.createNotificationChannel(mChannel)
  }

  override fun getBuilder(): Notification.Builder {
    // This channel-id constructor needs API 26 or newer, as does NotificationChannel.
    return Notification.Builder(application, notificationChannelId)
  }
}
