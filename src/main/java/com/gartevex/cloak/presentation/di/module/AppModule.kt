/*
 * Supplies application-wide objects built from the Application given to the constructor: system
 * service managers, analytics, schedulers, certificate generation, notifications and the VPN
 * connection service. Three providers carry PerApplication: the application, the
 * ConnectionInjector and the VpnNotificationStatusController. The VPN connection service is not
 * constructed here. It is read from the ConnectionInjector, so it depends on that single scoped
 * injector.
 */
package com.gartevex.cloak.presentation.di.module

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.gartevex.cloak.app.VpnNotificationStatusController
import com.gartevex.cloak.app.application.interactor.notification.UpdateNotificationStatusContract
import com.gartevex.cloak.app.presentation.notification.ApiAwareNotificationBuilder
import com.gartevex.cloak.app.presentation.notification.DefaultNotificationFactory
import com.gartevex.cloak.app.presentation.notification.NotificationFactory
import com.gartevex.cloak.app.presentation.util.DefaultSchedulerProvider
import com.gartevex.cloak.app.presentation.util.SchedulerProvider
import com.gartevex.cloak.net.CloakServerApi
import com.gartevex.cloak.presentation.di.scope.PerApplication
import com.gartevex.cloak.util.CertificateGenerator
import com.gartevex.cloak.util.CloakPreferences
import com.gartevex.cloak.util.IntentCreator
import app.inject.members.ConnectionInjector
import app.vpn.service.ConnectionService2

class AppModule(private val application: Application) {

  @PerApplication
  fun providesApplication(): Application {
    return application
  }

  fun providesCertificateGenerator(
    cloakPreferences: CloakPreferences,
    cloakServerApi: CloakServerApi
  ): CertificateGenerator {
    // cloakPreferences.currentNetwork is evaluated here, at construction, and that value is what
    // the generator receives alongside the preferences object itself.
    return CertificateGenerator(
        application,
        cloakPreferences.currentNetwork,
        cloakServerApi,
        cloakPreferences
    )
  }

  fun providesConnectivityManager(): ConnectivityManager {
    // getSystemService returns a general object, so the cast is needed. In Kotlin, a null result
    // would make this cast throw, and the same holds for the other system-service providers here.
    return application.getSystemService(Context.CONNECTIVITY_SERVICE) as
        ConnectivityManager
  }

  /**
   * The PerApplication scope keeps one ConnectionInjector. This matters because
   * providesVpnConnectionService reads connectionService from the instance it is given.
   */
  @PerApplication
  fun providesElementaryVpnOutputLocator(): ConnectionInjector {
    return ConnectionInjector()
  }

  fun providesFirebaseAnalytics(): FirebaseAnalytics {
    return FirebaseAnalytics.getInstance(application)
  }

  fun providesNotificationFactory(
    application: Application,
    apiAwareNotificationBuilder: ApiAwareNotificationBuilder,
    intentCreator: IntentCreator,
    notificationManager: NotificationManager
  ): NotificationFactory {
    // The factory is handed the builder from ApiAwareModule and the same NotificationManager that
    // providesNotificationManager returns; the arguments go in an order different from the
    // parameters.
    return DefaultNotificationFactory(
        apiAwareNotificationBuilder, intentCreator, application, notificationManager
    )
  }

  fun providesNotificationManager(): NotificationManager {
    return application.getSystemService(Context.NOTIFICATION_SERVICE) as
        NotificationManager
  }

  fun providesSchedulerProvider(): SchedulerProvider {
    return DefaultSchedulerProvider()
  }

  fun providesTelephonyManager(): TelephonyManager {
    return application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
  }

  /**
   * Reads connectionService from the injector on each call without keeping it, so the result is
   * whatever that property returns at the time.
   */
  fun providesVpnConnectionService(elementaryVpnOutputLocator: ConnectionInjector): ConnectionService2 {
    return elementaryVpnOutputLocator.connectionService
  }

  /**
   * One controller is kept for the application's scope. It uses the NotificationFactory and
   * NotificationManager from the providers in this module.
   */
  @PerApplication
  fun providesVpnNotificationStatusController(
    application: Application,
    updateNotificationStatusInteractor: UpdateNotificationStatusContract.Interactor,
    notificationFactory: NotificationFactory,
    notificationManager: NotificationManager
  ): VpnNotificationStatusController {
    return VpnNotificationStatusController(
        application,
        updateNotificationStatusInteractor,
        notificationFactory,
        notificationManager
    )
  }

  /**
   * The Wi-Fi service is taken from the application context held by this module, not from an
   * activity.
   */
  fun providesWifiManager(): WifiManager {
    return application.getSystemService(Context.WIFI_SERVICE) as WifiManager
  }
}
