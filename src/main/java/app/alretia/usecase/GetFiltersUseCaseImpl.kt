package app.alretia.usecase

import app.apps.model.AppCategory
import app.apps.model.ApplicationInfoModel2
import app.apps.model.AlreTiaFilterApps
import app.alretia.provider.RecommendedAppsFiltersProvider
import app.alretia.provider.AlreTiaProvider
import app.alretia.provider.gateway.InternalFilteredAppsGateway
import i.a.d0.b_2
import i.a.d0.j_2
import i.a.l_2
import i.a.w

class GetFiltersUseCaseImpl(
  private val alreTiaProvider: AlreTiaProvider,
  private val recommendedAppsFiltersProvider: RecommendedAppsFiltersProvider,
  private val internalFilteredAppsGateway: InternalFilteredAppsGateway
) : GetFiltersUseCase {

  /**
   * Combines the internal filters with the recommended filters. It then drops filters naming no
   * installed package. An empty list, listOf(), is supplied alongside the recommended source.
   */
  override fun execute(): l_2<List<AlreTiaFilterApps>> {
    return internalFilteredAppsGateway
      .getInternalFilters()
      .G(
        recommendedAppsFiltersProvider.getRecommendedAppsFilters()
          .w(w.s(listOf())),
        DefaultAndExternalFiltersMerger.instance
      )
      .G(
        alreTiaProvider.getInstalledApps(appCategory = AppCategory.SYSTEM_AND_USER),
        FiltersAndAppsZipper.instance
      )
      .o(FilterAppsByPairs.instance)
  }

  /**
   * The first argument is the internal filter list, and the second is the recommended list.
   */
  private class DefaultAndExternalFiltersMerger : b_2<List<AlreTiaFilterApps>, List<AlreTiaFilterApps>, List<AlreTiaFilterApps>> {
    override fun apply(
      defaultFilters: List<AlreTiaFilterApps>,
      externalFilters: List<AlreTiaFilterApps>
    ): List<AlreTiaFilterApps> {
      val list = mutableListOf<AlreTiaFilterApps>()

      // Recommended filters go first, so they come before the internal ones in the result.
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

  /**
   * Pairs both lists unchanged so the next step sees filters and apps together.
   */
  private class FiltersAndAppsZipper : b_2<List<AlreTiaFilterApps>, List<ApplicationInfoModel2>, Pair<List<AlreTiaFilterApps>, List<ApplicationInfoModel2>>> {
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

  private class FilterAppsByPairs : j_2<Pair<List<AlreTiaFilterApps>, List<ApplicationInfoModel2>>, l_2<List<AlreTiaFilterApps>>> {
    override fun apply(
      filtersAndAppsPair: Pair<List<AlreTiaFilterApps>, List<ApplicationInfoModel2>>
    ): l_2<List<AlreTiaFilterApps>> {
      // Package names of every installed app; duplicates do not affect the intersect below.
      val allInstalledApps = mutableListOf<String>().apply {
        filtersAndAppsPair.second.forEach {
          add(it.applicationPackage)
        }
      }.toList()

      val filtered: MutableList<AlreTiaFilterApps> = mutableListOf()
      // A filter survives if any of its packages is installed. [a, x] against installed [a, b] is
      // kept, and an empty packagesList never is.
      filtersAndAppsPair.first.forEach { filter ->
        if (filter.packagesList.intersect(allInstalledApps).isNotEmpty()) {
          filtered.add(filter)
        }
      }

      // No surviving filter goes through l_2.j() rather than l_2.n with an empty list.
      return if (filtered.isNotEmpty()) {
        l_2.n(filtered)
      } else {
        l_2.j()
      }
    }

    companion object {
      val instance = FilterAppsByPairs()
    }
  }
}
