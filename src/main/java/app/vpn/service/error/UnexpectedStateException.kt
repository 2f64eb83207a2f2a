package app.vpn.service.error

import app.vpn.error.VpnException

/**
 * Message is the detail of the state that ended the connect wait.
 */
class UnexpectedStateException(message: String) : VpnException(message)
