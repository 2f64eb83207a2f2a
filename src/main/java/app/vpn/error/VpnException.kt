/*
 * Open base error that carries a message and is extended by the connection, disconnection and
 * state errors.
 */
package app.vpn.error

open class VpnException(message: String) : Throwable(message)
