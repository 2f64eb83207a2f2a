/*
 * Pairs a platform Notification with the id it should be posted under.
 */
package com.gartevex.cloak.app.presentation.notification

import android.app.Notification

data class NotificationTemplate(
  val id: Int,
  val notification: Notification
)
