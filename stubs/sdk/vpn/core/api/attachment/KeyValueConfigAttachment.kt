// Stand-in for the VPN engine SDK's config attachments (sdk.vpn.core.api.attachment).
package sdk.vpn.core.api.attachment

/** Extra lines the engine adds to a connection's configuration. */
interface ConfigAttachment

data class KeyValueConfigAttachment(val key: String, val value: String) : ConfigAttachment
