/*
 * The application-level injector, reached through AlreTiaComponent.injector, that fills an
 * ExternalAlreTiaOutputLocator.
 */
package app.alretia.di.contract

import com.vallazo.alretia.implementation.output.ExternalAlreTiaOutputLocator

interface AlreTiaInjector {

    fun inject(locator: ExternalAlreTiaOutputLocator)
}
