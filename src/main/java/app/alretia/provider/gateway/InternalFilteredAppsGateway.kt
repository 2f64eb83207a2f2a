package app.alretia.provider.gateway

import app.apps.model.AlreTiaFilterApps
import io.reactivex.Single

/**
 * It will return predefined filters like all system apps filters or all user apps filters
 */
interface InternalFilteredAppsGateway {
  /**
   * FilteredAppsGatewayImpl returns two filters: user apps first, then system apps.
   */
  fun getInternalFilters(): Single<List<AlreTiaFilterApps>>
}
