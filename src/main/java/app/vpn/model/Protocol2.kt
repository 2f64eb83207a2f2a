/*
 * Transport choice for a profile: UDP or TCP, each a singleton object.
 */
package app.vpn.model

sealed class Protocol2 {
    object Udp : Protocol2()
    object Tcp : Protocol2()
}
