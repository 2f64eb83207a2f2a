/*
 * Credential variants that a VpnProfile carries: username and password, or certificate material.
 */
package app.vpn.model

sealed class Auth {
    /**
     * Both fields start null and can only be assigned from inside this class.
     */
    class UsernamePassword protected constructor() : Auth() {
        var username: String? = null
            private set
        var password: String? = null
            private set
    }

    class Certificate2(
        val ca: String,
        val cert: String,
        val key: String,
        val crlFilePath : String,
        val extraCert : List<String>
    ) : Auth()

}
