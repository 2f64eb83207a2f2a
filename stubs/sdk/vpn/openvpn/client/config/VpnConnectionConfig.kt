// Stand-in for the VPN engine SDK's OpenVPN connection configuration (sdk.vpn.openvpn.client.config).
package sdk.vpn.openvpn.client.config

import sdk.vpn.core.api.attachment.ConfigAttachment
import sdk.vpn.core.api.service.notification.NotificationConfig
import sdk.vpn.openvpn.client.auth.OpenVpnAuth

/** An empty set of extra configuration lines. */
class OpenVpnConfigBuilder : ConfigAttachment

enum class ProtocolType { Tcp, Udp }

data class VpnConfiguration(
    val uri: String,
    val protocol: ProtocolType,
    val cipherName: String,
    val port: Int,
    val fallbackMtuSetting: Boolean,
    val isResolveExcludeHostsEnabled: Boolean,
    val isAllowLocalLanEnabled: Boolean,
    val excludeSubnets: List<String>
)

data class VpnConnectionConfig(
    val vpnConfiguration: VpnConfiguration,
    val openVpnAuth: OpenVpnAuth,
    val notificationConfig: NotificationConfig,
    val revokeAuthConfig: NotificationConfig,
    val configAttachmentBuilder: ConfigAttachment
)
