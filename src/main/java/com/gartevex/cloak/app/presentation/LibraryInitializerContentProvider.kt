/*
 * Performs app-wide setup when onCreate runs. It builds and injects the dependency graph first,
 * because the preferences and notification provider it later reads come from that injection. It
 * then enables Firebase collection, installs logging and configures Realm. Last, it applies the
 * saved night mode and hands the notification provider to the VPN library.
 */
package com.gartevex.cloak.app.presentation

import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import app.vpn.init.VpnInitializer
import app.vpn.notification2.NotificationProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.gartevex.cloak.CloakApplication
import com.gartevex.cloak.app.presentation.util.EmptyContentProvider
import com.gartevex.cloak.database.DatabaseMigration
import com.gartevex.cloak.presentation.di.Injector
import com.gartevex.cloak.util.CloakPreferences
import com.gartevex.cloak.util.CrashlyticsTree
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.rx.RealmObservableFactory
import timber.log.Timber
import javax.inject.Inject

class LibraryInitializerContentProvider : EmptyContentProvider() {
    @Inject
    lateinit var cloackPreferences: CloakPreferences

    @Inject
    lateinit var elementaryInputlocator: NotificationProvider

    override fun onCreate(): Boolean {
        // The context is cast to CloakApplication, and any other context type would throw
        // ClassCastException here.
        val application = this.context as CloakApplication
        Injector.initAppComponent(application)
        // This must run before the last two steps, because both read lateinit fields that only
        // this injection fills.
        Injector.applicationComponent!!.inject(this)

        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        FirebaseAnalytics.getInstance(application).setAnalyticsCollectionEnabled(true)

        Timber.plant(CrashlyticsTree(Log.INFO))

        // Realm must be initialised before a RealmConfiguration can be built.
        Realm.init(application)

        val configuration = RealmConfiguration.Builder()
            .name(DATABASE_NAME)
            .schemaVersion(DATABASE_VERSION.toLong())
            .migration(DatabaseMigration())
            .rxFactory(RealmObservableFactory(true))
            .build()

        // Later Realm.getDefaultInstance() calls open this file at schema version 4, with
        // DatabaseMigration applied to older files.
        Realm.setDefaultConfiguration(configuration)

        AppCompatDelegate.setDefaultNightMode(cloackPreferences.appNightMode)

        VpnInitializer.initialize(application, elementaryInputlocator)

        return true
    }
}
