package app.vpn.service.error

import app.vpn.error.VpnException

/**
 * Built from a gateway connect failure's localizedMessage in VpnConnectionServiceImpl.
 */
class ConnectionException(message: String) : VpnException(message)
