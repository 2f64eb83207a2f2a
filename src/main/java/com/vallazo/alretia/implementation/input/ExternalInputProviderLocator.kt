package com.vallazo.alretia.implementation.input

import app.alretia.provider.RecommendedAppsFiltersProvider

/**
 * Passed into AlreTiaEntryPoint.initialize to supply the filters provider from outside the module.
 */
interface ExternalInputProviderLocator {
    val recommendedAppsFiltersProvider: RecommendedAppsFiltersProvider
}
