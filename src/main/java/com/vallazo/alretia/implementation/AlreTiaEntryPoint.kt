/*
 * Entry point that passes the application, the external input locator and the theme on to
 * AlreTiaComponent, and declares the RuntimeException, with a default message, for a module left
 * unconfigured.
 */
package com.vallazo.alretia.implementation

import android.app.Application
import com.vallazo.alretia.implementation.input.ExternalInputProviderLocator
import app.alretia.di.AlreTiaComponent

/**
 * An object gives one process-wide instance.
 */
object AlreTiaEntryPoint {

    /**
     * Only forwards its arguments to AlreTiaComponent.initialize.
     */
    fun initialize(application: Application, externalInputLocator: ExternalInputProviderLocator, theme: AlreTiaTheme) {
        AlreTiaComponent.initialize(application, externalInputLocator, theme)
    }

    class AlreTiaModuleNotConfiguredException(message: String = "AlreTiaModule needs to be configured") : RuntimeException(message)
}
