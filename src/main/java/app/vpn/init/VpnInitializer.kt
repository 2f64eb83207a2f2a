package app.vpn.init

import android.app.Application
import app.injection.VpnInjector
import app.vpn.notification2.NotificationProvider

enum class VpnInitializer {

    INSTANCE;

    /**
     * Forwards both arguments to VpnInjector.init; the single enum constant makes this a
     * process-wide entry point.
     */
    fun initialize(application : Application, inputLocator : NotificationProvider) {
        VpnInjector.init(application, inputLocator)
    }
}
