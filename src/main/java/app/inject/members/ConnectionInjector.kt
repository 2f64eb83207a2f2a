/*
 * Gives callers a ConnectionService2 that is filled in by field injection when the object is
 * constructed.
 */
package app.inject.members

import app.injection.VpnInjector
import app.vpn.service.ConnectionService2
import javax.inject.Inject

class ConnectionInjector {

    @Inject
    lateinit var connectionService : ConnectionService2

    init {
        // If the component is null, no injection happens, and reading connectionService then
        // throws.
        VpnInjector.getComponent()?.handleEvent(this)
    }
}
