/*
 * Declares one operation that takes a ConnectionInjector.
 */
package app.injection.contract

import app.inject.members.ConnectionInjector

interface VpnComponent {
    fun handleEvent(connectionInjector: ConnectionInjector)
}
