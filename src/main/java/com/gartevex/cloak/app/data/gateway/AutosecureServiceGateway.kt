/*
 * Starts and stops AutoSecureService through the application context, each call wrapped in a
 * Completable.
 */
package com.gartevex.cloak.app.data.gateway

import android.app.Application

import com.gartevex.cloak.app.domain.gateway.AutosecureGateway
import com.gartevex.cloak.app.presentation.features.autosecure.AutoSecureService

import io.reactivex.Completable

class AutosecureServiceGateway(
  private val application: Application
) : AutosecureGateway {

  /**
   * fromAction defers the call until subscription, so nothing starts unless the Completable is
   * subscribed, and each subscription starts it again.
   */
  override fun startAutosecureTask(): Completable = Completable.fromAction {
    AutoSecureService.startService(application)
  }

  override fun stopAutosecureTask(): Completable = Completable.fromAction {
    AutoSecureService.stopService(application)
  }
}
