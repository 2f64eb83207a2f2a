/*
 * Pairs an Android notification with the id it is posted under.
 */
package app.vpn.notification

import android.app.Notification

data class NotificationConfig(
    val notification: Notification,
    val id: Int
)
