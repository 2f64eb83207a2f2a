/*
 * Builds repositories, gateways and interactors straight from the app's dependency modules and
 * checks the rules they keep against Realm, preferences and Robolectric's shadowed system
 * services. Preferences and Realm persist across calls within a test, so each test changes them
 * step by step and reads the effects, and the default Realm is deleted after every test. Streams
 * are observed with test subscribers. The main looper is idled after writes whose announcements
 * are posted there. The last test builds its network and VPN gateways over publish processors so
 * it can push events in a chosen order.
 */
package com.gartevex.cloak.app

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Looper
import android.telephony.TelephonyManager
import com.gartevex.cloak.AppTestRunner
import com.gartevex.cloak.app.application.interactor.status.ObserveConnectionStatusInteractor
import com.gartevex.cloak.app.application.value.ConnectionStatus
import com.gartevex.cloak.app.application.value.ManageAutosecureOnSettingChangeStatus
import com.gartevex.cloak.app.application.value.WizardType
import com.gartevex.cloak.app.data.gateway.network.DefaultNetworkGateway
import com.gartevex.cloak.app.domain.gateway.VpnConnectionGateway
import com.gartevex.cloak.app.domain.value.CertAuth
import com.gartevex.cloak.app.domain.value.ConnectionTarget
import com.gartevex.cloak.app.domain.value.Encryption
import com.gartevex.cloak.app.domain.value.NetworkEvent
import com.gartevex.cloak.app.domain.value.NetworkInfo
import com.gartevex.cloak.app.domain.value.NetworkType
import com.gartevex.cloak.app.domain.value.Protocol
import com.gartevex.cloak.app.domain.value.VpnStatus
import com.gartevex.cloak.database.Queries
import com.gartevex.cloak.model.network.OpenVpn
import com.gartevex.cloak.model.network.Target
import com.gartevex.cloak.presentation.di.module.ApiAwareModule
import com.gartevex.cloak.presentation.di.module.GatewayModule
import com.gartevex.cloak.presentation.di.module.InteractorModule
import com.gartevex.cloak.presentation.di.module.RepositoryModule
import com.gartevex.cloak.util.CloakPreferences
import com.google.firebase.analytics.FirebaseAnalytics
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.processors.PublishProcessor
import io.realm.Realm
import io.realm.RealmList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Rules of the domain, application and data layers, run on the classes the app's modules make. */
@RunWith(AppTestRunner::class)
class DomainRulesTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The preferences wrap the same application that the module-built classes receive, and those
     * classes are given this instance, so values saved here are the ones they read.
     */
    private val prefs = CloakPreferences(app)
    private val repositories = RepositoryModule()
    private val gateways = GatewayModule()

    @After
    fun deleteRealm() {
        // Deleting the default Realm's files after each test keeps targets saved by one test out
        // of the next.
        Realm.deleteRealm(Realm.getDefaultInstance().configuration)
    }

    /**
     * Stores a target with one OpenVPN entry whose host is the id plus .example and whose port is
     * 1194. Protocol and cipher are stored as given, so tests can pass values the repository has
     * to map. insertOrUpdate replaces a row with the same id.
     */
    private fun saveTarget(id: String, proto: String, cipher: String) = Realm.getDefaultInstance().use { realm ->
        realm.executeTransaction {
            it.insertOrUpdate(Target().apply {
                targetId = id
                name = "Target $id"
                setOpenVpn(RealmList<OpenVpn>().apply {
                    add(OpenVpn().apply {
                        this.proto = proto
                        this.cipher = cipher
                        fqdn = "$id.example"
                        port = 1194
                    })
                })
            })
        }
    }

    /**
     * Builds the network gateway as the module does, from the platform's Wi-Fi, telephony and
     * connectivity services and the module's observing strategy, over the same preferences that
     * hold trust.
     */
    private fun networkGateway() = gateways.providesNetworkStateGateway(app, prefs,
        app.getSystemService(WifiManager::class.java), app.getSystemService(TelephonyManager::class.java),
        ApiAwareModule().providesNetworkObservingStrategy(), app.getSystemService(ConnectivityManager::class.java))

    @Test
    fun theSelectedTargetIsReadFromTheStoredTargetsWithUdpAndNoEncryptionForUnknownValues() {
        saveTarget("tcp-128", "TCP", "aes-128-cbc")
        // This target has a protocol and cipher outside the mapped values, for the fallback case.
        saveTarget("odd", "sctp", "chacha")
        val repository = repositories.providesConnectionTargetRepository(Queries(), prefs)

        // The repository resolves the selection through the id saved in preferences. For tcp-128,
        // TCP maps to Protocol.TCP and aes-128-cbc to Encryption.Aes128, while host and port are
        // kept.
        prefs.saveCurrentTarget("tcp-128", "Target tcp-128")
        val selected = repository.selectedConnectionTarget.blockingGet()
        assertEquals(listOf("tcp-128.example", 1194, Protocol.TCP, Encryption.Aes128),
            listOf(selected.host, selected.port, selected.protocol, selected.encryption))
        // Unknown values fall back: sctp becomes Protocol.UDP and chacha becomes Encryption.None.
        prefs.saveCurrentTarget("odd", "Target odd")
        val odd = repository.selectedConnectionTarget.blockingGet()
        assertEquals(listOf(Protocol.UDP, Encryption.None), listOf(odd.protocol, odd.encryption))
        // A selected id with no stored row gives null rather than an error.
        prefs.saveCurrentTarget("gone", "Gone")
        assertNull(repository.selectedConnectionTarget.blockingGet())

        // The connected target is kept apart from the selection. It is null until
        // saveConnectedConnectionTarget stores one, and is then found again by its id.
        assertNull(repository.connectedConnectionTarget.blockingGet())
        repository.saveConnectedConnectionTarget(selected).blockingAwait()
        assertEquals("tcp-128", repository.connectedConnectionTarget.blockingGet().id)
    }

    @Test
    fun networkSettingsDecideTrustAndEveryTrustOrAutoSecureChangeIsAnnounced() {
        val settings = repositories.providesNetworkSettingsRepository(prefs)
        // Both event streams are subscribed before any change, so their first values are the state
        // at subscription.
        val trustChanges = settings.getTrustedNetworksUpdatedEvents().test()
        val autoSecureChanges = settings.isAutosecureEnabledEvents.test()
        val network = networkGateway()
        val home = NetworkInfo("Home", NetworkType.Wifi)
        val mobile = NetworkInfo("Carrier", NetworkType.Mobile)
        // Nothing starts out trusted: neither a Wi-Fi network by name nor mobile data.
        assertFalse(network.isNetworkTrusted(home).blockingGet())
        assertFalse(network.isNetworkTrusted(mobile).blockingGet())

        trustChanges.assertValueCount(2) // the current state of both
        settings.saveTrustedNetwork("Home").blockingAwait()
        // Trust announcements are posted to the main looper, so it is idled before counting.
        shadowOf(Looper.getMainLooper()).idle()
        // Saving one network may announce more than once, so the count after it becomes the
        // baseline instead of a fixed number.
        val afterNetwork = trustChanges.valueCount()
        assertTrue(afterNetwork > 2)
        // Trusting cellular directly in the preferences and turning Auto-Secure on together add
        // exactly one trust event.
        prefs.saveIsCellularTrusted(true)
        settings.saveIsAutosecureEnabled(true).blockingAwait()
        shadowOf(Looper.getMainLooper()).idle()
        trustChanges.assertValueCount(afterNetwork + 1)

        assertEquals(setOf("Home"), settings.getTrustedNetworks().blockingGet())
        assertTrue(network.isNetworkTrusted(home).blockingGet())
        assertTrue(network.isNetworkTrusted(mobile).blockingGet())
        // Trust by name holds only for Wi-Fi: the same name on an Other network type is not
        // trusted.
        assertFalse(network.isNetworkTrusted(NetworkInfo("Home", NetworkType.Other)).blockingGet())
        assertTrue(settings.isAutosecureEnabled.blockingGet())
        // The Auto-Secure stream gave its starting false and then true, with no repeated value.
        autoSecureChanges.assertValues(false, true)
    }

    @Test
    fun autoSecureSettingChangesAreStillFollowedAfterAStartWithoutLocationPermission() {
        val settings = repositories.providesNetworkSettingsRepository(prefs)
        // Location permission is never granted in this test. The interactor's stream starts with
        // NotSecured for the state at subscription.
        val statuses = InteractorModule().providesManageAutoSecureTaskInteractor(gateways.providesAutosecureGateway(app),
            settings, gateways.providesLocationGateway(app)).execute().test()
        settings.saveIsAutosecureEnabled(true).blockingAwait()
        shadowOf(Looper.getMainLooper()).idle()
        settings.saveIsAutosecureEnabled(false).blockingAwait()
        shadowOf(Looper.getMainLooper()).idle()
        // Turning Auto-Secure on without location permission gives LocationPermissionsNeeded
        // rather than a secured state, and turning it off gives NotSecured again.
        statuses.assertValues(ManageAutosecureOnSettingChangeStatus.NotSecured,
            ManageAutosecureOnSettingChangeStatus.LocationPermissionsNeeded, ManageAutosecureOnSettingChangeStatus.NotSecured)
        // The stream stays open after a permission-needed status, so later setting changes keep
        // arriving.
        statuses.assertNotComplete()
    }

    @Test
    fun theNextWizardFollowsLocationPermissionNetworkAndDevice() {
        // All collaborators are built from the modules over the same preferences, so the wizard
        // choice sees the settings each call leaves behind.
        val wizards = InteractorModule().provideAutoSecureDetermineNextWizardToRunInteractor(
            gateways.providePermissionsGateway(app), gateways.provideDeviceFeaturesGateway(app),
            repositories.providesWizardsRepository(prefs), repositories.providesNetworkSettingsRepository(prefs),
            networkGateway(), gateways.providesAnalyticsGateway(FirebaseAnalytics.getInstance(app)))

        // With Auto-Secure requested and no location permission, the location wizard comes first.
        // The same call stores Auto-Secure as on and the wizard flow as finished.
        assertTrue(wizards.execute(true).blockingGet() is WizardType.LocationPermission)
        assertTrue(prefs.isAutosecured)
        assertTrue(prefs.hasFinishedWizard())

        // Once fine location is granted and the active network reports a cellular transport,
        // battery management becomes the next wizard.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val cellular = ShadowNetworkCapabilities.newInstance()
        shadowOf(cellular).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, cellular)
        assertTrue(wizards.execute(true).blockingGet() is WizardType.BatteryManagement)

        // Passing false turns Auto-Secure off in the preferences, yet battery management still
        // comes next.
        assertTrue(wizards.execute(false).blockingGet() is WizardType.BatteryManagement)
        assertFalse(prefs.isAutosecured)
        // Reporting the leanback (TV) feature moves past battery management to the analytics
        // wizard.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_LEANBACK, true)
        assertTrue(wizards.execute(false).blockingGet() is WizardType.Analytics)
    }

    @Test
    fun theConnectionStatusFollowsTheNetworkAndTheVpn() {
        // Publish processors let the test push network and VPN events one at a time.
        val networkEvents = PublishProcessor.create<NetworkEvent>()
        val vpnEvents = PublishProcessor.create<VpnStatus>()
        // Only the event stream is used. The other members throw, so any call to them would show
        // up as an error on the status stream.
        val network = object : DefaultNetworkGateway(prefs) {
            override val networkEvents: Flowable<NetworkEvent> = networkEvents
            override fun getCurrentNetworkSsid(): Single<String> = throw UnsupportedOperationException()
            override fun isMobileConnection(): Single<Boolean> = throw UnsupportedOperationException()
            override fun isWifiConnection(): Single<Boolean> = throw UnsupportedOperationException()
        }
        val vpn = object : VpnConnectionGateway {
            override val currentVpnStatus: Single<VpnStatus> get() = throw UnsupportedOperationException()
            override val currentVpnStatusEvents: Flowable<VpnStatus> = vpnEvents
            override fun hasVpnPermissions(): Single<Boolean> = throw UnsupportedOperationException()
            override fun disconnect(): Completable = throw UnsupportedOperationException()
            override fun connectWithTarget(target: ConnectionTarget, certAuth: CertAuth, isAutomatic: Boolean,
                                           excludedDomains: List<String>): Completable = throw UnsupportedOperationException()
        }
        saveTarget("t", "udp", "aes-256-cbc")
        // The connected target id points the repository at t, whose host and encryption the
        // Connected status carries.
        prefs.saveConnectedTargetId("t")
        // Home is trusted and Auto-Secure is on, which turns a disconnect on Home into the
        // trusted-network case.
        prefs.addTrustedNetwork("Home")
        prefs.saveIsAutosecured(true)
        val statuses = ObserveConnectionStatusInteractor(vpn, network, repositories.providesNetworkSettingsRepository(prefs),
            repositories.providesConnectionTargetRepository(Queries(), prefs)).execute().test()
        val home = NetworkInfo("Home", NetworkType.Wifi)
        val cafe = NetworkInfo("Cafe", NetworkType.Wifi)

        // Read against the asserts below, values[0] follows the Disconnected push, once both
        // streams have a value, and each later index follows one later push.
        networkEvents.onNext(NetworkEvent.NoNetwork)
        vpnEvents.onNext(VpnStatus.Disconnected(""))
        networkEvents.onNext(NetworkEvent.NetworkChange(home))
        vpnEvents.onNext(VpnStatus.Connecting(""))
        networkEvents.onNext(NetworkEvent.NetworkChange(cafe))
        vpnEvents.onNext(VpnStatus.Connected(""))
        // Auto-Secure is turned off before the error; the error on Cafe is then reported as
        // DisconnectedFromVpn(cafe).
        prefs.saveIsAutosecured(false)
        vpnEvents.onNext(VpnStatus.Error("lost"))

        val values = statuses.values()
        assertEquals(ConnectionStatus.DisconnectedFromNetwork, values[0])
        assertEquals(ConnectionStatus.DisconnectedFromVpnWithTrustedNetwork(home), values[1])
        // Connecting is reported as ConnectingToVpn whatever the network, so it stays the same
        // when Cafe replaces Home.
        assertEquals(ConnectionStatus.ConnectingToVpn, values[2])
        assertEquals(ConnectionStatus.ConnectingToVpn, values[3])
        val connected = values[4] as ConnectionStatus.ConnectedToVpnWithUntrustedNetwork
        // The connected status carries the untrusted network and the target read from Realm, with
        // aes-256-cbc mapped to Aes256.
        assertEquals(listOf(cafe, "t", "t.example", Encryption.Aes256),
            listOf(connected.networkInfo, connected.connectionTarget.id, connected.connectionTarget.host, connected.connectionTarget.encryption))
        assertEquals(ConnectionStatus.DisconnectedFromVpn(cafe), values[5])
    }
}
