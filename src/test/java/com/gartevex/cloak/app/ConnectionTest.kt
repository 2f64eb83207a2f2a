/*
 * Drives connecting and disconnecting through the interactors held by the quick-settings tile
 * service, after storing a target and its network's credentials in Realm and selecting them in the
 * preferences. storeTarget writes both rows and the selection, then builds the service, so each
 * test calls it before touching the interactors. Each connect is checked three ways: the
 * configuration the engine last received, the status interactor and the status notification.
 * Journey.idle() runs the pending work between a toggle and the reads. The VPN permission answer
 * is set on ShadowVpnService before each toggle.
 */
package com.gartevex.cloak.app

import android.content.Intent
import app.vpn.service.error.UnexpectedStateException
import com.fasterxml.jackson.databind.ObjectMapper
import com.gartevex.cloak.AppTestRunner
import com.gartevex.cloak.Journey
import com.gartevex.cloak.R
import com.gartevex.cloak.app.domain.service.connection.ConnectionService
import com.gartevex.cloak.app.domain.value.VpnStatus
import com.gartevex.cloak.app.presentation.features.tile.QuickConnectTileService
import com.gartevex.cloak.model.crl.Credentials
import com.gartevex.cloak.model.network.Target
import io.realm.Realm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowVpnService
import sdk.vpn.core.api.DefaultVpnApi
import sdk.vpn.openvpn.client.auth.OpenVpnAuth
import sdk.vpn.openvpn.client.config.ProtocolType

/**
 * Connecting through the app's graph (the interactors it hands the quick-settings tile: ConnectionService,
 * the VPN gateway and module, the engine), with a stored target and certificate.
 */
@RunWith(AppTestRunner::class)
class ConnectionTest {

    @get:Rule
    val journey = Journey()

    /** The current target and its network's certificate, as login leaves them. */
    private fun storeTarget(host: String): QuickConnectTileService {
        // The JSON uses the server's snake_case field names. Its single openvpn entry supplies the
        // host, port 443, TCP and the cipher that the first test expects in the engine's
        // configuration.
        val target = ObjectMapper().readValue("""{"target_id":"t_par","name":"Paris","location":{"city":"Paris",
            "region":"IDF","continent":"Europe","country":"France"},"openvpn":[{"fqdn":"$host","port":443,"proto":"tcp",
            "cipher":"AES-128-CBC"}]}""", Target::class.java)
        // The credentials row carries the same network id that saveCurrentNetwork selects below.
        // Its cert value reappears in the engine's CertificateAuth.
        val credentials = Credentials().apply {
            networkId = "net_cloak"; ca = "ca"; cert = "cert"; key = "key"; crlVerify = "crl"; extraCerts = "extra"
        }
        // Both rows are written in one transaction, and use closes the Realm instance afterwards.
        Realm.getDefaultInstance().use { it.executeTransaction { r -> r.insertOrUpdate(target); r.insertOrUpdate(credentials) } }
        // The selection lives in preferences: the signed-in e-mail, the current network id and the
        // target id with its display name.
        journey.prefs().apply { saveUserEmail(Journey.EMAIL); saveCurrentNetwork("net_cloak"); saveCurrentTarget("t_par", "Paris") }
        // create() runs the service's onCreate, giving a live service whose interactors the tests
        // call directly.
        return Robolectric.buildService(QuickConnectTileService::class.java).create().get()
    }

    @Test
    fun connectingSendsTheTargetToTheEngineAndPostsSecured_disconnectingRemovesIt() {
        val tile = storeTarget("paris.vpn.test")
        // A null prepare result means VPN permission is already granted, so the connect may go on
        // to the engine.
        ShadowVpnService.setPrepareResult(null)

        // test() subscribes at once, but the Completable only finishes after Journey.idle() runs
        // the queued work, so assertComplete must come after it.
        val connect = tile.toggleVpnConnectionInteractor.execute().test()
        Journey.idle()
        connect.assertComplete()
        val config = DefaultVpnApi.lastConfig!!
        assertEquals("paris.vpn.test", config.vpnConfiguration.uri)
        assertEquals(443, config.vpnConfiguration.port)
        assertEquals(ProtocolType.Tcp, config.vpnConfiguration.protocol)
        assertEquals("AES-128-CBC", config.vpnConfiguration.cipherName)
        assertEquals("cert", (config.openVpnAuth as OpenVpnAuth.CertificateAuth).cert)
        // The status is read only after the connect completed and idle() ran, so it reflects the
        // engine's reported state.
        assertTrue(tile.obtainCurrentVpnStatusInteractor.execute().blockingGet() is VpnStatus.Connected)
        assertEquals(journey.app().getString(R.string.connected_to_vpn), journey.notificationText())

        // The same toggle interactor disconnects when already connected. The secured notification
        // is then removed, so notificationText() gives null.
        tile.toggleVpnConnectionInteractor.execute().test().assertComplete()
        Journey.idle()
        assertTrue(tile.obtainCurrentVpnStatusInteractor.execute().blockingGet() is VpnStatus.Disconnected)
        assertNull(journey.notificationText())
    }

    @Test
    fun withoutVpnPermissionTheConnectFails_anEngineErrorReachesTheStatus() {
        // The target is stored with an empty host; once permission is granted, the connect below
        // ends in UnexpectedStateException and an Error status.
        val tile = storeTarget("")
        // The engine's last configuration is held statically, possibly from an earlier test, so it
        // is recorded here and assertSame proves the refused connect sent nothing new.
        val before = DefaultVpnApi.lastConfig
        // A non-null prepare intent means the user still has to grant VPN permission, so the
        // connect fails with NoVpnPermissionsGrantedFailure before the engine is called.
        ShadowVpnService.setPrepareResult(Intent("android.net.VpnService"))
        tile.toggleVpnConnectionInteractor.execute().test()
            .assertError(ConnectionService.NoVpnPermissionsGrantedFailure::class.java)
        assertSame(before, DefaultVpnApi.lastConfig)

        ShadowVpnService.setPrepareResult(null)
        // Permission is granted now, so this attempt does reach the engine, and its failure must
        // surface both as the Completable's error and as the status.
        val connect = tile.toggleVpnConnectionInteractor.execute().test()
        Journey.idle()
        connect.assertError(UnexpectedStateException::class.java)
        assertTrue(tile.obtainCurrentVpnStatusInteractor.execute().blockingGet() is VpnStatus.Error)
    }
}
