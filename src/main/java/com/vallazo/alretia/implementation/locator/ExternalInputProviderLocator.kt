package com.vallazo.alretia.implementation.locator

import app.alretia.provider.RecommendedAppsFiltersProvider

/**
 * Passed into AlreTiaModule.configure to supply the filters provider from outside the module.
 */
interface ExternalInputProviderLocator {
    val recommendedAppsFiltersProvider: RecommendedAppsFiltersProvider
}
