// Stand-in for the VPN engine SDK's OpenVPN credentials (sdk.vpn.openvpn.client.auth).
package sdk.vpn.openvpn.client.auth

sealed class OpenVpnAuth {
    data class CertificateAuth(
        val ca: String,
        val cert: String,
        val key: String,
        val extraCert: List<String>,
        val crlFilePath: String
    ) : OpenVpnAuth()

    data class UserPassAuth(val username: String?, val password: String?) : OpenVpnAuth()
}
