/*
 * Adapts a recommended-apps filters provider to the ExternalInputProviderLocator interface by
 * exposing the constructor argument unchanged as its property.
 */
package com.gartevex.cloak.app.data.repository

import com.vallazo.alretia.implementation.input.ExternalInputProviderLocator
import app.alretia.provider.RecommendedAppsFiltersProvider

class AlreTiaExternalInputProviderLocator(
    recommendedAppsFiltersProvider: RecommendedAppsFiltersProvider
): ExternalInputProviderLocator {

    override val recommendedAppsFiltersProvider: RecommendedAppsFiltersProvider = recommendedAppsFiltersProvider

}
