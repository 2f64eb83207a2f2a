/*
 * Supplies a VpnApi backed by the given application, creating a new DefaultVpnApi per call.
 */
package app.injection.module

import android.app.Application
import sdk.vpn.core.api.DefaultVpnApi
import sdk.vpn.core.api.VpnApi

class AppModule(val application: Application) {
    fun provideVpnApi(): VpnApi {
        return DefaultVpnApi(application)
    }
}
