/*
 * Assembles AlreTiaPresenterImpl from the six use cases that InteractorModule2 builds.
 */
package app.di.factory

import app.alretia.usecase.AppSplitToggler
import app.alretia.usecase.AppsFilterUseCase
import app.alretia.usecase.FindAppsUseCase
import app.alretia.usecase.GetAppsUseCase
import app.alretia.usecase.GetFiltersUseCase
import app.alretia.usecase.SearchAppsByPackageIdUseCase
import com.vallazo.alretia.presentation.feature.alreTia.AlreTiaPresenter
import com.vallazo.alretia.presentation.feature.alreTia.AlreTiaPresenterImpl

class PresenterModule2 {

    /**
     * Arguments go to AlreTiaPresenterImpl's constructor by position, so their order must match
     * its parameter list. Each parameter here is named after the InteractorModule2 method that
     * supplies it.
     */
    fun providePresenter(
        getAllAppsListInteractor: GetAppsUseCase,
        appSelectedInteractor: AppSplitToggler,
        searchAppsByNameInteractor: FindAppsUseCase,
        searchAppsByPackageInteractor: SearchAppsByPackageIdUseCase,
        applyFilterToAppsInteractor: AppsFilterUseCase,
        getApplicableFiltersAppsInteractor: GetFiltersUseCase
    ): AlreTiaPresenter = AlreTiaPresenterImpl(
        getAllAppsListInteractor,
        appSelectedInteractor,
        searchAppsByNameInteractor,
        searchAppsByPackageInteractor,
        applyFilterToAppsInteractor,
        getApplicableFiltersAppsInteractor
    )
}
