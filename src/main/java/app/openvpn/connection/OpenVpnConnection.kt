/*
 * Runs an OpenVPN tunnel through a bound service: connect writes a password file and a config file
 * into the cache directory, binds to the service, and onServiceConnected hands over the profile
 * and notification before starting the service with a launch intent. The config is the client
 * block from buildClientConfig followed by the auth block from buildConfig. The integer status,
 * the connecting flag and vpnService are shared by connect, disconnect, the service callbacks, the
 * revoke receiver and StateListener. disconnect undoes binding, listeners and the receiver, and
 * the revoke broadcast calls it too.
 */
package app.openvpn.connection

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.os.Build
import android.os.IBinder
import android.os.RemoteException
import androidx.core.app.NotificationManagerCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.vpn.logging.AppLogger
import app.vpn.sdk.module.base.api.VpnConnection
import app.vpn.sdk.module.base.api.VpnStateManager
import app.vpn.sdk.module.base.api.attachment.ConfigAttachment
import app.vpn.sdk.module.base.api.loader.RawStringLoader
import app.vpn.sdk.module.base.api.network.NetworkStateProvider
import app.vpn.sdk.module.base.api.notification.model.NotificationConfig
import app.vpn.sdk.module.base.api.state.VpnStateEvent
import app.vpn.sdk.module.openvpn.impl.auth.OpenVpnAuth
import app.vpn.sdk.module.openvpn.impl.config.OpenVpnConfigBuilder
import app.vpn.sdk.module.openvpn.impl.config.VpnConfiguration
import app.vpn.sdk.module.openvpn.impl.util.ConfigFileWriter
import app.vpn.sdk.module.openvpn.impl.util.ProfileReplacer
import app.vpn.sdk.module.openvpn.impl.util.addInline
import com.cyvano.vpn.module.openvpn.api.profile.OpenVPNProfile
import com.cyvano.vpn.module.openvpn.api.service.VPNModuleOpenVPNService
import com.cyvano.vpn.module.openvpn.api.state.OpenVpnStateTranslation
import de.blinkt.openvpn.core.ConnectionStatus
import de.blinkt.openvpn.core.ProfileManager
import de.blinkt.openvpn.core.VPNLaunchHelper
import de.blinkt.openvpn.core.VpnStatus
import de.blinkt.openvpn.core.g_2
import de.blinkt.openvpn.core.h_2
import resources.openvpn.module.RawResources
import resources.openvpn.module.StringResources
import java.io.IOException
import kotlin.properties.Delegates

/**
 * Serves as both the VpnConnection and its own ServiceConnection, so the instance passed to
 * bindService in connect is the one that gets onServiceConnected.
 */
class OpenVpnConnection(
    private val context: Context,
    private val connectionConfiguration: VpnConfiguration,
    private val openVpnAuth: OpenVpnAuth,
    private val vpnStateManager: VpnStateManager,
    private val networkStateProvider: NetworkStateProvider,
    private val foregroundNotification: NotificationConfig,
    private val revokedNotification: NotificationConfig,
    private val additionalConfigurationAttachment: ConfigAttachment
) : VpnConnection, ServiceConnection {

    /**
     * connect writes the username and password here, one per line, and buildConfig names the same
     * path in auth-user-pass, so the two must stay in step.
     */
    private val passwordFilePath: String = context.cacheDir.toString() + "/password.conf"
    /**
     * buildClientConfig places this path in the management line as a unix socket.
     */
    private val managementSocketPath: String = context.cacheDir.toString() + "/mgmtsocket"

    /**
     * Set from the binder in onServiceConnected and cleared in disconnect; while null, disconnect
     * skips the service calls.
     */
    private var vpnService: g_2? = null
    private val stateListener = StateListener(vpnStateManager)

    /**
     * Forwards each VpnStatus log event to the state manager, with the message resolved against
     * context.
     */
    private val stateCallback = VpnStatus.LogListener { event ->
        vpnStateManager.postEvent(
            VpnStateEvent(
                stateMessage = (event.getString(context))
            )
        )
    }

    /**
     * True only between a connect that passes the network check and the next disconnect;
     * onServiceConnected does nothing while false. Volatile so a write on one thread is visible to
     * the binder callback on another.
     */
    @Volatile
    private var connecting: Boolean = false

    /**
     * Built once per instance, and the same object is used for profile replacement,
     * ProfileManager.n and the launch intent, so its uuid and version agree across all three.
     */
    private val profile: OpenVPNProfile =
        OpenVPNProfile(context.packageName).apply {
            mtuOverride = connectionConfiguration.mtuOverride()
            reconnectOnNetworkChange = connectionConfiguration.reconnectOnNetworkChange()
            extraOptions = connectionConfiguration.extraOptions()

            // Routes are copied and the flag is set only for a non-empty list; an empty list
            // leaves the profile defaults unchanged.
            if (!connectionConfiguration.customRoutes().isEmpty()) {
                hasCustomRoutes = true
                customRoutes.addAll(connectionConfiguration.customRoutes())
            }
        }

    /**
     * Mirrors the code last sent to vpnStateManager (0 with the failed text, 1 while loading or
     * starting, 3 with the network-unavailable text). StateListener overwrites it from service
     * state, and revokedReceiver reads it.
     */
    @Volatile
    private var status: Int = 0

    override fun getStatus(): Int {
        return status
    }

    /**
     * Adds or removes the VpnStatus listeners whenever the flag changes.
     */
    private var isListening: Boolean by Delegates.observable(false) { _, _, newValue ->
        if (newValue) {
            // The true branch passes stateListener to two VpnStatus calls and stateCallback to a
            // third; the false branch passes the same objects to three other calls.
            VpnStatus.c(stateListener)
            VpnStatus.a(stateListener)
            VpnStatus.b(stateCallback)
        } else {
            VpnStatus.B(stateListener)
            VpnStatus.z(stateListener)
            VpnStatus.A(stateCallback)
        }
    }

    /**
     * Assigning through the observable property is what runs the registration callback above.
     */
    private fun setListening(value: Boolean) {
        isListening = value
    }

    /**
     * Ends before binding in three cases: no network, no auth config, or a failed file write. On
     * success it returns once the bind is requested, and the tunnel starts later in
     * onServiceConnected.
     */
    override fun connect() {
        setListening(true)
        AppLogger.info("[VPN MODULE] - OpenVPN connect")
        AppLogger.debug("THREAD_NAME connect thread ${Thread.currentThread().name}")

        val networkState = networkStateProvider.networkState()
        // A network state of 2 ends the attempt with state 3 before connecting is set, any file is
        // written or the service is bound.
        if (networkState == 2) {
            AppLogger.info("[VPN MODULE] - Network not available")
            vpnStateManager.updateState(3, StringResources.networkUnavailable)
            status = 3
            return
        }
        connecting = true
        AppLogger.info("[VPN MODULE] - Loading auth info")
        vpnStateManager.updateState(1, StringResources.loadingAuth)
        status = 1
        // Null only comes from user/pass auth when the CA resource fails to load; the attempt then
        // ends with state 0.
        val configAttachment: ConfigAttachment? = buildConfig()
        if (configAttachment == null) {
            AppLogger.info("[VPN MODULE] - Could not obtain authAttachment")
            vpnStateManager.updateState(0, StringResources.failed)
            status = 0
            return
        }

        status = 1

        try {
            AppLogger.info("[VPN MODULE] - Writing password file")
            // Only user/pass auth needs this file; certificate auth puts its material inline in
            // the config.
            if (openVpnAuth is OpenVpnAuth.UserPassAuth) {
                val passwordFileContents = openVpnAuth.username() + "\n" + openVpnAuth.password()
                ConfigFileWriter.write(passwordFileContents, passwordFilePath)
            }

            AppLogger.info("[VPN MODULE] - Loading configuration")
            vpnStateManager.updateState(1, StringResources.loadingConfig)
            status = 1
            // The client lines and the additional attachment come first, then the auth lines such
            // as the inline ca and auth-user-pass.
            val configFileContent = buildClientConfig().render() + configAttachment.render()
            AppLogger.debug("Configuration: ${configFileContent.length} characters")

            val configFilePath = VPNLaunchHelper.getConfigFilePath(context)
            ConfigFileWriter.write(configFileContent, configFilePath)

            vpnStateManager.updateState(1, StringResources.startingService)
            AppLogger.info("[VPN MODULE] - Starting VPN Service")
            val intent = Intent(context, VPNModuleOpenVPNService::class.java)
            intent.action = "de.blinkt.openvpn.START_SERVICE"
            // BIND_AUTO_CREATE creates the service if needed; the rest of startup continues in
            // onServiceConnected.
            context.bindService(intent, this, Context.BIND_AUTO_CREATE)

            AppLogger.info("[VPN MODULE] - Registering broadcast")
            // Registered only on a successful start path and unregistered in disconnect.
            LocalBroadcastManager.getInstance(context)
                .registerReceiver(revokedReceiver, IntentFilter("de.blinkt.openvpn.core.BROADCAST_VPN_WRAPPER"))
            AppLogger.info("[VPN MODULE] - Broadcast registered")
        } catch (exception: IOException) {
            AppLogger.error(exception, "[VPN MODULE] - Failed to write config file.")
            vpnStateManager.updateState(0, StringResources.failed)
            status = 0
        }
    }

    /**
     * Can run without a prior connect: the service calls are skipped when vpnService is null, and
     * unbind errors are caught.
     */
    override fun disconnect() {
        AppLogger.info("[VPN MODULE] - OpenVPN disconnect")
        setListening(false)
        connecting = false

        vpnService?.let {
            try {
                it.g(false)
            } catch (e: RemoteException) {
                AppLogger.error(e, "[VPN MODULE] - Problem while disconnecting")
                VpnStatus.o(e)
            }

            ProfileManager.o(context)
            vpnService = null
        }

        try {
            // Android throws IllegalArgumentException when this connection is not bound, for
            // example after a second disconnect.
            context.unbindService(this)
        } catch (e: IllegalArgumentException) {
            AppLogger.info("[VPN MODULE] - Service was not bound")
        }

        LocalBroadcastManager.getInstance(context).unregisterReceiver(revokedReceiver)
        // Every disconnect, including one caused by a revoke, ends by reporting state 0 with the
        // failed text.
        vpnStateManager.updateState(0, StringResources.failed)
        status = 0
    }

    override fun onServiceConnected(name: ComponentName, binder: IBinder) {
        AppLogger.info("[VPN MODULE] - On service connected")
        // Skipped after disconnect, so a late bind callback does not restart the tunnel.
        if (connecting) {
            AppLogger.info("[VPN MODULE] - Replacing profile")
            val profileManager = ProfileManager.getInstance(context)
            // The same profile is passed as both arguments.
            ProfileReplacer.replace(profileManager, context, profile, profile)

            AppLogger.info("[VPN MODULE] - Changing profile state")
            ProfileManager.n(context, profile)

            AppLogger.info("[VPN MODULE] - Setting notification to VPN service")
            val vpnService = h_2.a.q(binder)
            // If either binder call fails, state 0 is reported and the service is never started.
            try {
                this.vpnService = vpnService.X()
                vpnService.A(foregroundNotification.id(), foregroundNotification.notification())
            } catch (e: RemoteException) {
                AppLogger.error(e, "[VPN MODULE] - Problem while setting the notification")
                vpnStateManager.updateState(0, StringResources.failed)
                status = 0
                return
            }

            AppLogger.info("[VPN MODULE] - Running vpn service")

            // From API 26 on, starting a service from the background requires
            // startForegroundService; the notification was handed over just before this.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(buildServiceIntent())
            } else {
                context.startService(buildServiceIntent())
            }
        }
    }

    override fun onServiceDisconnected(name: ComponentName) {
        AppLogger.info("IOpenVPNServiceInternal binding disconnected")
        context.unbindService(this)
    }

    /**
     * Builds the auth section for the auth type. The result is assigned to a ConfigAttachment in
     * connect, so the builder is one.
     */
    private fun buildConfig(): OpenVpnConfigBuilder? {
        return when (openVpnAuth) {
            is OpenVpnAuth.UserPassAuth -> {
                try {
                    // The CA comes from a raw resource; an IOException while loading it turns into
                    // a null return.
                    val caString = RawStringLoader(context, RawResources.vpnApiCaApp).load()
                    OpenVpnConfigBuilder().apply {
                        addInline("ca", caString)
                        // Points at the file connect writes, so that file must exist before the
                        // service starts.
                        addLine("auth-user-pass $passwordFilePath")
                        addLine("management-query-passwords")
                        addLine(
                            "tls-cipher "
                                + "TLS-DHE-RSA-WITH-AES-256-CBC-SHA:"
                                + "DHE-DSS-AES256-SHA:"
                                + "TLS-RSA-WITH-AES-256-CBC-SHA"
                        )
                    }
                } catch (exception: IOException) {
                    AppLogger.error(exception, "[VPN MODULE] - Failed to load certificate from disk.")
                    null
                }
            }
            is OpenVpnAuth.CertificateAuth -> {
                OpenVpnConfigBuilder().apply {
                    // Certificate auth inlines ca, cert and key, references the crl, routes all
                    // traffic through the gateway, and adds one extra-certs block per extra cert,
                    // so an empty list adds none.
                    addInline("ca", openVpnAuth.ca())
                    addInline("cert", openVpnAuth.cert())
                    addInline("key", openVpnAuth.key())
                    addLine("crl-verify  ${openVpnAuth.crl()}")
                    addLine("route 0.0.0.0 0.0.0.0 vpn_gateway")
                    openVpnAuth.extraCerts().forEach {
                        addLine("<extra-certs>\n$it\n</extra-certs>\n")
                    }
                }
            }
        }
    }

    /**
     * With host h and port 443, the remote line reads "remote h 443". The additional attachment is
     * appended last, so its lines follow every built-in line.
     */
    private fun buildClientConfig(): ConfigAttachment {
        return OpenVpnConfigBuilder().apply {
            addLine("client")
            addLine("dev tun")
            addLine("proto ${connectionConfiguration.protocol().value()}")
            addLine("remote ${connectionConfiguration.host()} ${connectionConfiguration.port()}")
            addLine("resolv-retry infinite")
            addLine("nobind")
            addLine("persist-key")
            addLine("persist-tun")
            addLine("persist-remote-ip")
            addLine("remote-cert-tls server")
            addLine("comp-lzo")
            addLine("verb 3")
            addLine("auth SHA256")
            addLine("cipher ${connectionConfiguration.cipher()}")
            addLine("management $managementSocketPath unix")
            // These lines, together with the socket path above, set how the management interface
            // is reached and used.
            addLine("management-client")
            addLine("management-hold")
            addLine("management-query-proxy")
            append(additionalConfigurationAttachment)
        }
    }

    private fun buildServiceIntent(): Intent {
        // Extra keys are prefixed with the package name; for package a.b, the uuid goes under
        // a.b.profileUUID.
        val prefix = context.packageName
        val startServiceIntent = Intent(context, VPNModuleOpenVPNService::class.java)

        startServiceIntent.run {
            putExtra("$prefix.profileUUID", profile.uuid().toString())
            putExtra("$prefix.profileVersion", profile.profileVersion)
            putExtra("$prefix.ARGV", VPNLaunchHelper.a(context))
            putExtra("$prefix.nativelib", context.applicationInfo.nativeLibraryDir)
            putExtra("$prefix.profile", profile)
        }

        return startServiceIntent
    }

    private val revokedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Acts only when the revoke extra is present and status is 1 or 2, so a revoke while
            // idle or failed is ignored.
            if (intent.hasExtra("de.blinkt.openvpn.core.VPN_REVOKED")) {
                if (status == 1 || status == 2) {
                    AppLogger.warn("[VPN MODULE] - VPN permission revoked")
                    NotificationManagerCompat.from(context).notify(
                        revokedNotification.id(),
                        revokedNotification.notification()
                    )

                    // disconnect also unregisters this receiver, so no further revoke broadcasts
                    // reach it.
                    disconnect()
                }
            }
        }
    }

    private inner class StateListener(vpnStateManager: VpnStateManager) : VpnStateCallback(vpnStateManager) {
        override fun onStateChanged(state: String?, msg: String?, resId: Int, level: ConnectionStatus?) {
            // Superclass handling runs first, then status follows the translated service state
            // between the calls connect and disconnect make.
            super.onStateChanged(state, msg, resId, level)
            val vpnState = OpenVpnStateTranslation.translate(state)
            val statusCode = vpnState.statusCode()
            status = statusCode
        }
    }
}
