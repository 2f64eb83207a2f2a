/*
 * Hands out fresh Notification.Builder instances, letting implementations handle channel setup.
 */
package com.gartevex.cloak.app.presentation.notification

import android.app.Notification

interface ApiAwareNotificationBuilder {

  fun getBuilder(): Notification.Builder
}
