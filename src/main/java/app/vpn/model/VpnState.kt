/*
 * Connection states emitted by status(); each subclass fixes its own stateName and carries
 * free-form detail text.
 */
package app.vpn.model

/**
 * When connect meets an Error state, its detail becomes the UnexpectedStateException message.
 */
sealed class VpnState (val detail : String, private val stateName : String) {


    class Connected(detail: String) : VpnState(detail, "Connected")

    class Connecting(detail: String) : VpnState(detail, "Connecting")

    class Disconnected(detail: String) : VpnState(detail, "Disconnected")

    class Error(detail: String) : VpnState(detail, "Error")

    class Unknown(detail: String) : VpnState(detail, "Unknown")
}
