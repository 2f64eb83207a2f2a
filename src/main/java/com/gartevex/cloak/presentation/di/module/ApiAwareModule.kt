/*
 * Builds the notification builder and the network-observing strategy, choosing the ApiLatest
 * implementation in both cases.
 */
package com.gartevex.cloak.presentation.di.module

import android.app.Application
import android.app.NotificationManager
import com.gartevex.cloak.R
import com.gartevex.cloak.app.data.util.ApiLatestNetworkObservingStrategy
import com.gartevex.cloak.app.presentation.notification.ApiAwareNotificationBuilder
import com.gartevex.cloak.app.presentation.notification.ApiLatestAwareNotificationBuilder
import com.github.pwittchen.reactivenetwork.library.rx2.network.observing.NetworkObservingStrategy

class ApiAwareModule {

  fun providesApiAwareNotificationBuilder(
    application: Application,
    notificationManager: NotificationManager
  ): ApiAwareNotificationBuilder {
    // Channel id, name and description are read from string resources, so editing those resources
    // changes the channel. The builder receives name and description first and the id last, an
    // order different from the order they are read here.
    val channelId = application.getString(R.string.foreground_notification_channel_id)
    val channelName = application.getString(R.string.notification_channel_name)
    val channelDescription = application.getString(R.string.notification_channel_description)

    return ApiLatestAwareNotificationBuilder(
      channelName, channelDescription,
      notificationManager, application,
      channelId
    )
  }

  /**
   * Returns a new strategy on every call, since this method carries no scope annotation.
   */
  fun providesNetworkObservingStrategy(): NetworkObservingStrategy =
      ApiLatestNetworkObservingStrategy()
}
