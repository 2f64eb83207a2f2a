package app.apps.error

import app.tunnel.error.TunnelException

/**
 * Any Exception with an explicit message.
 */
open class MessageException(message: String) : TunnelException(message)
