package app.tunnel.error

/** A specific exception of the tunnel core. */
open class TunnelException(message: String) : Throwable(message)
