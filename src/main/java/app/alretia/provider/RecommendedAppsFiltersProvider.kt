package app.alretia.provider

import app.apps.model.AlreTiaFilterApps
import i.a.l_2

/**
 * GetFiltersUseCaseImpl places these filters ahead of the internal ones.
 */
interface RecommendedAppsFiltersProvider {
  fun getRecommendedAppsFilters(): l_2<List<AlreTiaFilterApps>>
}
