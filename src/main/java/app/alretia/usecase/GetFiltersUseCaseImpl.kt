/*
 * Combines built-in filters with optional recommended ones, then drops any filter that names no
 * installed app. It zips the built-in filters with the recommended filters, zips that result with
 * the installed apps into a pair, and maps the pair to the surviving filters. Each step uses a
 * stateless singleton function object.
 */
package app.alretia.usecase

import app.apps.model.AppCategory
import app.apps.model.ApplicationInfoModel as ApplicationInfoModel2
import app.apps.model.AlreTiaFilterApps
import app.alretia.provider.RecommendedAppsFiltersProvider
import app.alretia.provider.AlreTiaProvider
import app.alretia.provider.gateway.InternalFilteredAppsGateway
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.Maybe
import io.reactivex.Single

class GetFiltersUseCaseImpl(
  private val alreTiaProvider: AlreTiaProvider,
  private val recommendedAppsFiltersProvider: RecommendedAppsFiltersProvider,
  private val internalFilteredAppsGateway: InternalFilteredAppsGateway
) : GetFiltersUseCase {

  override fun execute(): Maybe<List<AlreTiaFilterApps>> {
    // switchIfEmpty turns a missing recommended list into an empty list, so the first zip always
    // has a Single to pair with. An error from any of the three sources fails the whole result.
    return internalFilteredAppsGateway
      .getInternalFilters()
      .zipWith(
        recommendedAppsFiltersProvider.getRecommendedAppsFilters()
          .switchIfEmpty(Single.just(listOf())),
        DefaultAndExternalFiltersMerger.instance
      )
      .zipWith(
        alreTiaProvider.getInstalledApps(appCategory = AppCategory.SYSTEM_AND_USER),
        FiltersAndAppsZipper.instance
      )
      .flatMapMaybe(FilterAppsByPairs.instance)
  }

  /**
   * Puts recommended filters ahead of the built-in ones and keeps duplicates. For example, two
   * recommended filters plus user and system give [r1, r2, user, system].
   */
  private class DefaultAndExternalFiltersMerger : BiFunction<List<AlreTiaFilterApps>, List<AlreTiaFilterApps>, List<AlreTiaFilterApps>> {
    override fun apply(
      defaultFilters: List<AlreTiaFilterApps>,
      externalFilters: List<AlreTiaFilterApps>
    ): List<AlreTiaFilterApps> {
      val list = mutableListOf<AlreTiaFilterApps>()

      externalFilters.let {
        list.addAll(it)
      }

      defaultFilters.let {
        list.addAll(it)
      }

      return list.toList()
    }

    companion object {
      val instance = DefaultAndExternalFiltersMerger()
    }
  }

  private class FiltersAndAppsZipper : BiFunction<List<AlreTiaFilterApps>, List<ApplicationInfoModel2>, Pair<List<AlreTiaFilterApps>, List<ApplicationInfoModel2>>> {
    override fun apply(
      allFilters: List<AlreTiaFilterApps>,
      allApps: List<ApplicationInfoModel2>
    ): Pair<List<AlreTiaFilterApps>, List<ApplicationInfoModel2>> {
      return Pair(allFilters, allApps)
    }

    companion object {
      val instance = FiltersAndAppsZipper()
    }
  }

  private class FilterAppsByPairs : Function<Pair<List<AlreTiaFilterApps>, List<ApplicationInfoModel2>>, Maybe<List<AlreTiaFilterApps>>> {
    override fun apply(
      filtersAndAppsPair: Pair<List<AlreTiaFilterApps>, List<ApplicationInfoModel2>>
    ): Maybe<List<AlreTiaFilterApps>> {
      // Collects the installed package names, then keeps, in input order, each filter that shares
      // at least one package with them. For example, a filter with [a, x] and installed apps [a,
      // b] intersect on [a] and survive, while a filter with only [x] is dropped.
      val allInstalledApps = mutableListOf<String>().apply {
        filtersAndAppsPair.second.forEach {
          add(it.applicationPackage)
        }
      }.toList()

      val filtered: MutableList<AlreTiaFilterApps> = mutableListOf()
      filtersAndAppsPair.first.forEach { filter ->
        if (filter.packagesList.intersect(allInstalledApps).isNotEmpty()) {
          filtered.add(filter)
        }
      }

      // When no filter survives, the Maybe completes empty rather than emitting an empty list.
      return if (filtered.isNotEmpty()) {
        Maybe.just(filtered)
      } else {
        Maybe.empty()
      }
    }

    companion object {
      val instance = FilterAppsByPairs()
    }
  }
}
