package app.vpn.init

import android.app.Application
import app.injection.VpnInjector
import app.vpn.notification2.NotificationProvider

object VpnInitializer {


    /**
     * Forwards both arguments to VpnInjector.init; being an object makes this a
     * process-wide entry point.
     */
    fun initialize(application : Application, inputLocator : NotificationProvider) {
        VpnInjector.init(application, inputLocator)
    }
}
