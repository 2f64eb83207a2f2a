/*
 * Loads the app list and the available filters for a view, then handles clearing or applying a
 * filter, searching by name with a fallback to package id, and toggling an app. Each request runs
 * on the io scheduler, is observed on the Android main thread and is held in one
 * CompositeDisposable. The filters and the full list come from cached streams, so their use cases
 * run once and later loads replay them.
 */
package com.vallazo.alretia.presentation.feature.alreTia

import app.alretia.usecase.AppSplitToggler
import app.alretia.usecase.AppsFilterUseCase
import app.alretia.usecase.FindAppsUseCase
import app.alretia.usecase.GetAppsUseCase
import app.alretia.usecase.GetFiltersUseCase
import app.alretia.usecase.SearchAppsByPackageIdUseCase
import app.apps.model.ApplicationInfoModel as ApplicationInfoModel2
import app.apps.model.AlreTiaFilterApps
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposables
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

/**
 * Each of the four disposable fields below starts out disposed, so the first call to its method
 * subscribes. Later loads are ignored until that subscription reports disposed; a new filter or
 * search replaces the one in flight, and each toggle runs on its own.
 */
class AlreTiaPresenterImpl(
    getAllAppsListInteractor: GetAppsUseCase,
    private val appSelectedInteractor: AppSplitToggler,
    private val searchAppsByNameInteractor: FindAppsUseCase,
    private val searchAppsByPackageInteractor: SearchAppsByPackageIdUseCase,
    private val applyFilterToAppsInteractor: AppsFilterUseCase,
    getApplicableFiltersAppsInteractor: GetFiltersUseCase
) : AlreTiaPresenter {

    /**
     * Every callback reaches the view through ?., so results that arrive while it is null are
     * dropped.
     */
    override var view: AlreTiaView? = null

    /**
     * cache() subscribes to the use case once and replays its filters, its emptiness or its error
     * to later subscribers, so a failed first load fails every later one.
     */
    private val applicableFilters: Maybe<List<AlreTiaFilterApps>> =
        getApplicableFiltersAppsInteractor.execute()
            .cache()

    /**
     * Cached likewise, so clearFilters shows this first list instead of asking the use case again.
     */
    private val allApps: Single<List<ApplicationInfoModel2>> =
        getAllAppsListInteractor.execute().cache()

    private val disposables = CompositeDisposable()

    /**
     * Guards both start and clearFilters, so either one called while the other's load runs only
     * raises the loading flag.
     */
    private var allAppsDisposable = Disposables.disposed()
    private var applyAppSelectionDisposable = Disposables.disposed()
    private var searchDisposable = Disposables.disposed()
    private var filtersDisposable = Disposables.disposed()

    override fun start() {
        // The loading flag stays shown while a request is running or about to start.
        view?.showLoading(true)
        if (allAppsDisposable.isDisposed) {
            view?.showLoading(true)
            // With no filters the Maybe becomes an empty list, so the zip still emits once the
            // apps arrive, for example no filters and 40 apps.
            allAppsDisposable = applicableFilters
                .switchIfEmpty(Single.just(emptyList()))
                .zipWith(allApps, FiltersAppsCombiner)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    view?.showFilters(it.first)
                    timber.log.Timber.d("AlreTiaModule: Filters to show> $it")

                    view?.showApps(it.second)
                    timber.log.Timber.d("AlreTiaModule: Apps to show> $it")
                    view?.showLoading(false)
                }, Consumer {
                    view?.showLoading(false)
                    timber.log.Timber.e(it, "Error getting apps or filters")
                }).addTo(disposables)
        }
    }

    override fun bind(view: AlreTiaView) {
        super.bind(view)
    }

    override fun unbind() {
        super.unbind()
    }

    override fun clearFilters() {
        view?.showLoading(true)
        if (allAppsDisposable.isDisposed) {
            view?.showLoading(true)
            allAppsDisposable = allApps
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    view?.showApps(it)
                    view?.showLoading(false)
                    timber.log.Timber.d("AlreTiaModule: Filter disabled")
                }, Consumer {
                    view?.showLoading(false)
                    timber.log.Timber.e(it, "Error getting apps or filters")
                }).addTo(disposables)
        }
    }

    override fun selectFilter(position: Int) {
        // remove disposes the earlier request as well as dropping it, so the check below lets a
        // new one start.
        disposables.remove(filtersDisposable)
        if (filtersDisposable.isDisposed) {
            view?.showLoading(true)
            // position indexes the cached filters: position 3 with three filters throws inside
            // flatMap and reaches the error consumer. If the filters or the filtered result are
            // empty, neither consumer runs and the loading flag stays on.
            filtersDisposable = applicableFilters.flatMap(Function {
                applyFilterToAppsInteractor.filterApps(it[position])
            })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    view?.showLoading(false)
                    view?.showApps(it)
                    timber.log.Timber.d("AlreTiaModule: filtered apps> $it")
                },
                    Consumer {
                        view?.showLoading(false)
                        timber.log.Timber.e(it, "Error applying apps filter")
                    }
                ).addTo(disposables)
        }
    }

    override fun toggleApp(packageId: String, selected: Boolean) {
        // A toggle made while the previous one is still pending runs alongside it.
        run {
            // Nothing is shown on completion. A MessageException is not passed on to Timber.e.
            applyAppSelectionDisposable = appSelectedInteractor.toggleApp(packageId, selected)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(NoOpAction, AppSelectionErrorConsumer)
                .addTo(disposables)
        }

    }

    override fun searchApps(searchInput: String) {
        // A keystroke that arrives while a search is in flight cancels that search, so the shown
        // results follow the latest input.
        disposables.remove(searchDisposable)
        if (searchDisposable.isDisposed) {
            // Package-id search is subscribed only when the name search is empty, and when neither
            // matches updateApps still gets an empty list; the loading flag is not used here.
            searchDisposable = searchAppsByNameInteractor.execute(searchInput)
                .switchIfEmpty(searchAppsByPackageInteractor.execute(searchInput))
                .switchIfEmpty(Single.just(listOf()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    view?.updateApps(it)
                }, SearchErrorConsumer)
                .addTo(disposables)
        }
    }

    override fun cleanUp() {
        // clear, unlike dispose, keeps the composite usable, so after cleanUp every field reads
        // disposed and start loads again from the caches.
        disposables.clear()
        super.cleanUp()
    }
}
