/*
 * Declares one operation that returns the VpnComponent handed out by VpnInjector.
 */
package app.injection.contract

interface VpnComponentProvider {
    fun getComponent(): VpnComponent
}
