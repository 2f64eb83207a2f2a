package com.vallazo.alretia.implementation

import android.app.Application
import com.vallazo.alretia.implementation.locator.ExternalInputProviderLocator
import app.alretia.di.AlreTiaComponent

/**
 * A single-constant enum gives one process-wide instance.
 */
enum class AlreTiaModule {
    INSTANCE;

    /**
     * Only forwards its arguments to AlreTiaComponent.initialize.
     */
    fun configure(application: Application, externalInputLocator: ExternalInputProviderLocator, theme: AlreTiaTheme) {
        AlreTiaComponent.initialize(application, externalInputLocator, theme)
    }

    class AlreTiaModuleNotConfiguredException(message: String = "AlreTiaModule needs to be configured") : RuntimeException(message)
}
