/*
 * Builds the use cases that PresenterModule2 hands to AlreTiaPresenterImpl, each over the
 * AlreTiaProvider that ExternalModule binds to AlreTiaAppsProvider. Only the filters use case
 * takes more than the provider. It also takes the recommended filters from ExternalModule and the
 * gateway from AppsGatewayModule.
 */
package app.di.factory

import app.alretia.provider.RecommendedAppsFiltersProvider
import app.alretia.provider.AlreTiaProvider
import app.alretia.provider.gateway.InternalFilteredAppsGateway
import app.alretia.usecase.AppSplitToggleUseCase
import app.alretia.usecase.AppSplitToggler
import app.alretia.usecase.AppsFilterUseCase
import app.alretia.usecase.FilterAppsUseCase
import app.alretia.usecase.FindAppsUseCase
import app.alretia.usecase.GetAppsUseCase
import app.alretia.usecase.GetAppsUseCaseImpl
import app.alretia.usecase.GetFiltersUseCase
import app.alretia.usecase.GetFiltersUseCaseImpl
import app.alretia.usecase.SearchAppsByPackageIdUseCase
import app.alretia.usecase.SearchAppsByPackageIdUseCaseImpl
import app.alretia.usecase.SearchAppsUseCase

/**
 * Every use case here wraps the given AlreTiaProvider. Each provide call builds a new
 * instance, with no caching.
 */
class InteractorModule2 {

    /**
     * When AlreTiaAppsProvider is behind it, the provider's setAppSplitTunneled calls enableApp
     * when the flag is true and disableApp when it is false.
     */
    fun provideAppSelectedInteractor(
        alreTiaProvider: AlreTiaProvider
    ): AppSplitToggler = AppSplitToggleUseCase(alreTiaProvider)

    /**
     * This use case is given only the provider, whose installed-app lists are system, user, or
     * both, chosen by AppCategory.
     */
    fun provideGetAllAppsListInteractor(
        alreTiaProvider: AlreTiaProvider
    ): GetAppsUseCase = GetAppsUseCaseImpl(alreTiaProvider)

    /**
     * The three arguments are passed in the same order as the parameters, so a change to either
     * list must be matched in the other.
     */
    fun provideApplicableFiltersInteractor(
        alreTiaProvider: AlreTiaProvider,
        recommendedAppsFiltersProvider: RecommendedAppsFiltersProvider,
        internalFilteredAppsGateway: InternalFilteredAppsGateway
    ): GetFiltersUseCase = GetFiltersUseCaseImpl(
        alreTiaProvider,
        recommendedAppsFiltersProvider,
        internalFilteredAppsGateway
    )

    fun provideApplyFilterInteractor(
        alreTiaProvider: AlreTiaProvider
    ): AppsFilterUseCase = FilterAppsUseCase(alreTiaProvider)

    /**
     * This is the name search, separate from the package-id search below. With
     * AlreTiaAppsProvider, it ends in AlreTiaUseCase.searchByName.
     */
    fun provideSearchAppsByNameInteractor(
        alreTiaProvider: AlreTiaProvider
    ): FindAppsUseCase = SearchAppsUseCase(alreTiaProvider)

    /**
     * When the provider is AlreTiaAppsProvider, the package-id search ends in
     * AlreTiaUseCase.searchByPackageId.
     */
    fun provideSearchAppsByPackageInteractor(
        alreTiaProvider: AlreTiaProvider
    ): SearchAppsByPackageIdUseCase = SearchAppsByPackageIdUseCaseImpl(alreTiaProvider)
}
