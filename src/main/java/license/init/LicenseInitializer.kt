/*
 * Entry point: call initialize once at app start, before any license screen asks to be injected.
 */
package license.init

import android.app.Application
import license.di.LicenseComponentHolder
import license.source.SoftwareLicensesProvider

/**
 * Initializer class of the Application
 */
enum class LicenseInitializer {
    INSTANCE;

    fun initialize(application: Application, inputLocator: SoftwareLicensesProvider) {
        LicenseComponentHolder.INSTANCE.buildComponent(application, inputLocator)
    }
}
