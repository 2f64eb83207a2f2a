package app.vpn.connection

import android.content.res.Resources
import app.vpn.gateway.VpnConnectionGateway2 as VpnConnectionGateway
import app.vpn.model.Auth
import app.vpn.model.Encryption2 as Encryption
import app.vpn.model.Protocol2 as Protocol
import app.vpn.model.VpnProfile
import app.vpn.model.VpnState as VpnStatus
import app.vpn.notification.NotificationConfig
import app.vpn.state.ExternalStateListener
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import sdk.vpn.core.api.VpnApi
import sdk.vpn.core.api.attachment.KeyValueConfigAttachment
import sdk.vpn.core.api.service.notification.NotificationConfigImpl
import sdk.vpn.openvpn.client.auth.OpenVpnAuth
import sdk.vpn.openvpn.client.config.OpenVpnConfigBuilder
import sdk.vpn.openvpn.client.config.ProtocolType
import sdk.vpn.openvpn.client.config.VpnConfiguration
import sdk.vpn.openvpn.client.config.VpnConnectionConfig

/**
 * This class is responsible for communication between the VPN API and the Kotlin business logic side.
 * Every interaction that is done through Kotlin business logic level to the VPN API is coordinated
 * with this class.
 */
class VpnStatusRepository(
    private val vpnApi: VpnApi,
    private val resources: Resources,
    foreGroundNotification: NotificationConfig,
    revokeNotification: NotificationConfig
) : VpnConnectionGateway {
    /**
     * Initial status that is read from the API on every subscription.
     * The initial reply from the API might be UNKNOWN, so we are translating it to be DISCONNECTED.
     */
    private val statusObservable: Single<VpnStatus> =
        Single
            .fromCallable {
                // The status is read when each subscriber subscribes, not when the repository is
                // built, so every new status() stream starts from the current state.
                val sdkStatus = vpnApi.currentStatus()
                val vpnStatus = mapSdkStatusToVpnStatus(sdkStatus, reason = "Initial subscription")
                vpnStatus
            }.map {
                // Only this first read turns Unknown into Disconnected; later Unknown codes from
                // the listener still arrive as Unknown.
                if (it is VpnStatus.Unknown) {
                    VpnStatus.Disconnected("Initial subscription")
                } else {
                    it
                }
            }

    /**
     * Both SDK notification configs are built once here and reused by every connect call.
     */
    private val foregroundNotificationConfig: sdk.vpn.core.api.service.notification.NotificationConfig =
        NotificationConfigImpl.builder()
            .notificationId(foreGroundNotification.id)
            .notification(foreGroundNotification.notification)
            .build()

    private val revokeNotificationConfig: sdk.vpn.core.api.service.notification.NotificationConfig =
        NotificationConfigImpl.builder()
            .notificationId(revokeNotification.id)
            .notification(revokeNotification.notification)
            .build()

    /**
     * This interface method will listen on the vpn connect status that are received from the API.
     * In order to get those updates, the API itself not feed observable so we need to listen to it and dispatch those
     * updates to the next stream. The initial status is emitted first.
     */
    override fun status(): Observable<VpnStatus> {
        // Each status() call gets its own listener, so disposing one stream removes only that
        // stream's registration.
        val sdkStatusListener =
            ExternalStateListener(resources, stateMapper = this::mapSdkStatusToVpnStatus)
        // The initial status is emitted before any listener update; the listener is registered
        // only after the initial value has been emitted.
        return Observable
            .create<VpnStatus> {
                sdkStatusListener.setListener { vpnStatus ->
                    it.onNext(vpnStatus)
                }
                vpnApi.addStatusListener(sdkStatusListener)
            }.startWith(statusObservable.toObservable())
            .doOnDispose {
                // Without this the SDK keeps the listener, and through it the emitter, after the
                // subscriber is gone.
                vpnApi.removeStatusListener(sdkStatusListener)
            }
    }

    /**
     * This interface method will instruct the VPN API to disconnect the VPN connection.
     * @return Completable that will be completed once the disconnect request was passed to the VPN API.
     */
    override fun disconnect(): Completable =
        Completable
            .fromAction {
                // Runs only on subscribe; completion means the call returned, not that the tunnel
                // is down, so watch status() for that.
                vpnApi.disconnect()
            }

    /**
     * This interface method will interact with the VPN API to connect to the desired gateway.
     * @return Completable that will be completed once the connect request was passed to the VPN API.
     */
    override fun connect(profile: VpnProfile): Completable =
        Completable
            .fromAction {
                // The when has no else branch, so any new Auth subtype must get a branch here
                // before this compiles.
                val openVpnAuth =
                    when (profile.auth) {
                        is Auth.Certificate2 -> {
                            val certificateAuth: Auth.Certificate2 = profile.auth
                            val certFileName = certificateAuth.cert
                            val keyFileName = certificateAuth.key
                            val crlFilePath = certificateAuth.crlFilePath
                            val caFileName = certificateAuth.ca
                            val extraCertFileName = certificateAuth.extraCert
                            OpenVpnAuth.CertificateAuth(
                                ca = caFileName,
                                cert = certFileName,
                                key = keyFileName,
                                extraCert = extraCertFileName,
                                crlFilePath = crlFilePath
                            )
                        }
                        is Auth.UsernamePassword -> {
                            val usernamePasswordAuth: Auth.UsernamePassword = profile.auth
                            val username = usernamePasswordAuth.username
                            val password = usernamePasswordAuth.password
                            OpenVpnAuth.UserPassAuth(username = username, password = password)
                        }
                    }

                // If the user supplied an obfuscate word we attach it to the connection config
                val obfuscateConfigAttachment =
                    profile.scrambleWord?.let { obfuscateWord ->
                        KeyValueConfigAttachment(key = "obfuscate", value = obfuscateWord)
                    } ?: OpenVpnConfigBuilder()

                // Build the connection configuration from the profile.
                val uri = profile.host
                val vpnConfiguration =
                    VpnConfiguration(
                        uri = uri,
                        protocol = profile.protocol.protocolType(),
                        cipherName = profile.encryption.cipherName(),
                        port = profile.port,
                        fallbackMtuSetting = profile.overrideMtu,
                        isResolveExcludeHostsEnabled = profile.shouldReconnectOnDifferentNetwork,
                        isAllowLocalLanEnabled = profile.localLanAllowed,
                        excludeSubnets = profile.alreTiaList
                    )

                // Reuses the notification configs built in the constructor, so every connection
                // shows the same foreground and revoke notifications.
                val config =
                    VpnConnectionConfig(
                        vpnConfiguration = vpnConfiguration,
                        openVpnAuth = openVpnAuth,
                        notificationConfig = foregroundNotificationConfig,
                        revokeAuthConfig = revokeNotificationConfig,
                        configAttachmentBuilder = obfuscateConfigAttachment
                    )

                // Runs only on subscribe; completion means the request was handed over, not that
                // the tunnel is up.
                vpnApi.connect(config)
            }

    /**
     * This function will map the VPN connection status that is given from the API to the connection status that exists in our business logic level.
     * @return VPN connection status as VpnStatus.
     */
    private fun mapSdkStatusToVpnStatus(statusCode: Int, reason: String): VpnStatus {
        // SDK status codes: -1 unknown, 0 disconnected, 1 connecting, 2 connected, 3 error
        return when (statusCode) {
            // Codes outside -1 to 3 fall to Error, so an unexpected SDK code shows up as an error
            // instead of being lost.
            0 -> VpnStatus.Disconnected(reason)
            2 -> VpnStatus.Connected(reason)
            1 -> VpnStatus.Connecting(reason)
            3 -> VpnStatus.Error(reason)
            -1 -> VpnStatus.Unknown(reason)
            else -> VpnStatus.Error(reason)
        }
    }
}

/**
 * Only EncryptionOne and EncryptionTwo get a cipher name; every other value sends "none".
 */
private fun Encryption.cipherName(): String {
    return when (this) {
        Encryption.EncryptionOne -> "AES-128-CBC"
        Encryption.EncryptionTwo -> "AES-256-CBC"
        else -> "none"
    }
}

/**
 * There is no else branch, so a new Protocol value must be mapped here before this compiles.
 */
private fun Protocol.protocolType(): ProtocolType {
    return when (this) {
        Protocol.Tcp -> ProtocolType.Tcp
        Protocol.Udp -> ProtocolType.Udp
    }
}
