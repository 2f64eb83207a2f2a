package app.vpn.service.error

import app.vpn.error.VpnException

/**
 * Wraps the localizedMessage of a failed gateway disconnect call.
 */
class DisconnectionException (message: String) : VpnException(message)
