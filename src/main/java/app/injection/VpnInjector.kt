/*
 * Holds one process-wide component built from the application and a notification provider, and
 * hands its VpnComponent to callers.
 */
package app.injection

import android.app.Application
import app.injection.contract.DaggerVpnComponentProvider
import app.injection.contract.VpnComponent
import app.injection.contract.VpnComponentProvider
import app.injection.module.AppModule
import app.injection.module.NotificationModule
import app.vpn.notification2.NotificationProvider

object VpnInjector {

    private var vpnComponent: VpnComponentProvider? = null

    /**
     * Returns null until init has run.
     */
    fun getComponent(): VpnComponent? {
        return vpnComponent?.getComponent()
    }

    /**
     * Each call builds a new component and replaces the stored one.
     */
    fun init(app: Application, inputLocator: NotificationProvider) {
        vpnComponent = DaggerVpnComponentProvider.builder()
            .appModule(AppModule(app))
            .notificationModule(
                NotificationModule(
                    inputLocator
                )
            )
            .build()
    }
}
