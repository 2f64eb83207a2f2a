/*
 * Supplies recommended app filters; GetFiltersUseCaseImpl treats an empty result as no filters.
 */
package app.alretia.provider

import app.apps.model.AlreTiaFilterApps
import io.reactivex.Maybe

interface RecommendedAppsFiltersProvider {
  fun getRecommendedAppsFilters(): Maybe<List<AlreTiaFilterApps>>
}
