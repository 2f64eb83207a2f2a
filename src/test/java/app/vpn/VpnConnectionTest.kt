/*
 * Drives ConnectionService2 with a main looper that runs only when idled, checking both the states
 * that status emits and the configuration the engine receives. Each test builds the service afresh
 * through VpnInitializer and ConnectionInjector, subscribes, idles the looper and then asserts.
 */
package app.vpn

import android.app.Notification
import android.os.Looper.getMainLooper
import app.inject.members.ConnectionInjector
import app.vpn.init.VpnInitializer
import app.vpn.model.Auth
import app.vpn.model.Encryption2
import app.vpn.model.Protocol2
import app.vpn.model.VpnProfile
import app.vpn.model.VpnState
import app.vpn.notification.NotificationConfig
import app.vpn.notification2.NotificationProvider
import app.vpn.service.ConnectionService2
import app.vpn.service.error.UnexpectedStateException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.gartevex.cloak.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sdk.vpn.core.api.DefaultVpnApi
import sdk.vpn.openvpn.client.config.ProtocolType

@RunWith(AppTestRunner::class)
class VpnConnectionTest {
    private val app = RuntimeEnvironment.getApplication()

    private val notifications = object : NotificationProvider {
        override fun getForegroundNotification() = NotificationConfig(Notification.Builder(app, "vpn").build(), 7)
        override fun getRevokedNotification() = NotificationConfig(Notification.Builder(app, "vpn").build(), 8)
    }

    private fun connectionService(): ConnectionService2 {
        // initialize must run before the injector is asked for the service; the provider's two
        // notifications carry ids 7 and 8.
        VpnInitializer.initialize(app, notifications)
        return ConnectionInjector().connectionService
    }

    /**
     * Only the host varies; port 1194, TCP and EncryptionTwo are what the first test expects in
     * the engine's configuration, where EncryptionTwo shows up as the cipher AES-256-CBC.
     */
    private fun profile(host: String) = VpnProfile(
        host, Auth.Certificate2("ca", "cert", "key", "crl", emptyList()), 1194,
        Encryption2.EncryptionTwo, Protocol2.Tcp, overrideMtu = false, localLanAllowed = true
    )

    private fun names(states: List<VpnState>) = states.map { it.javaClass.simpleName }

    @Test
    fun connectWaitsForConnectedAndHandsTheProfileToTheEngineThenDisconnects() {
        val service = connectionService()
        val states = service.status().test()
        val connect = service.connect(profile("vpn.example.test")).test()
        // connect finishes only once the main looper runs, so before idle it must still be
        // pending.
        connect.assertNotComplete()
        shadowOf(getMainLooper()).idle()
        connect.assertComplete()

        val config = DefaultVpnApi.lastConfig!!.vpnConfiguration
        assertEquals("vpn.example.test", config.uri)
        assertEquals(1194, config.port)
        assertEquals(ProtocolType.Tcp, config.protocol)
        assertEquals("AES-256-CBC", config.cipherName)

        service.disconnect().test().assertComplete()
        shadowOf(getMainLooper()).idle()
        // Disconnected comes first because the subscriber taken before connect receives the
        // current state, and the connect and disconnect transitions follow it.
        assertEquals(listOf("Disconnected", "Connecting", "Connected", "Disconnected"), names(states.values()))
    }

    @Test
    fun anEngineErrorFailsTheConnectAndReachesStatus() {
        val service = connectionService()
        // An empty host makes the engine report an error, which connect passes on as
        // UnexpectedStateException.
        val connect = service.connect(profile("")).test()
        shadowOf(getMainLooper()).idle()
        connect.assertError(UnexpectedStateException::class.java)
        // A new subscription made after the failure sees only Error, so status gives a late
        // subscriber just the latest state.
        assertEquals(listOf("Error"), names(service.status().test().values()))
    }
}
