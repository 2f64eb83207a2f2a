/*
 * Immutable description of one connection: endpoint, credentials, cipher, transport and network
 * options, passed to ConnectionService2.connect. Because it is a data class, equals, hashCode and
 * copy cover every constructor field.
 */
package app.vpn.model

/**
 * alreTiaList defaults to empty and shouldReconnectOnDifferentNetwork to true.
 */
data class VpnProfile(

    val host: String = "",
    val auth : Auth,
    val port : Int,
    val encryption : Encryption2,
    val protocol: Protocol2,
    val overrideMtu : Boolean,
    val localLanAllowed : Boolean,
    val scrambleWord : String? = null,
    val alreTiaList : List<String> = emptyList(),
    val shouldReconnectOnDifferentNetwork : Boolean = true
) {
    /**
     * Prints every field under the label OpenVpnProfile; auth appears in default Object form
     * because the Auth classes do not override toString.
     */
    override fun toString() = "OpenVpnProfile(" +
            "host=$host, " +
            "auth=$auth, " +
            "port=$port, " +
            "encryption=$encryption, " +
            "protocol=$protocol, " +
            "overrideMtu=$overrideMtu, " +
            "localLanAllowed=$localLanAllowed, " +
            "scrambleWord=$scrambleWord, " +
            "alreTiaList=$alreTiaList, " +
            "shouldReconnectOnDifferentNetwork=$shouldReconnectOnDifferentNetwork" +
            ")"
}
