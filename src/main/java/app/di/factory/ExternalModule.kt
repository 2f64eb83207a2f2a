/*
 * Supplies the pieces that come from outside this module: recommended filters straight from the
 * locator given to AlreTiaComponent.initialize, and an AlreTiaProvider built around an
 * AlreTiaUseCase.
 */
package app.di.factory

import app.alretia.data.apps.AlreTiaAppsProvider
import app.alretia.provider.RecommendedAppsFiltersProvider
import app.alretia.provider.AlreTiaProvider
import app.tunnel.usecase.AlreTiaUseCase
import com.vallazo.alretia.implementation.input.ExternalInputProviderLocator

class ExternalModule(private val externalLocator: ExternalInputProviderLocator) {

    /**
     * Reads the locator property on each call; nothing is cached here.
     */
    fun provideRecommendedFilters(): RecommendedAppsFiltersProvider =
        externalLocator.recommendedAppsFiltersProvider

    /**
     * Binds AlreTiaProvider to the AlreTiaUseCase adapter.
     */
    fun provideAppsProvider(
        alreTiaService: AlreTiaUseCase
    ): AlreTiaProvider =
        AlreTiaAppsProvider(alreTiaService)
}
