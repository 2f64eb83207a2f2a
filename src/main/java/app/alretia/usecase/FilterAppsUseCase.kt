/*
 * Turns a filter into installed app records. It loads system and user apps together from the
 * provider, then keeps the apps whose package name appears in the filter's package list.
 */
package app.alretia.usecase

import app.apps.model.AppCategory
import app.apps.model.ApplicationInfoModel as ApplicationInfoModel2
import app.apps.model.AlreTiaFilterApps
import app.alretia.provider.AlreTiaProvider
import io.reactivex.functions.Function
import io.reactivex.Maybe

class FilterAppsUseCase(
  private val alreTiaProvider: AlreTiaProvider
) : AppsFilterUseCase {

  override fun filterApps(appsFilter: AlreTiaFilterApps): Maybe<List<ApplicationInfoModel2>> {
    // cache() makes later subscriptions to the returned Maybe reuse the first app list instead of
    // asking the provider again.
    return alreTiaProvider.getInstalledApps(appCategory = AppCategory.SYSTEM_AND_USER).cache()
      .flatMapMaybe(FilterAppsMapper(appsFilter = appsFilter))
  }

  private class FilterAppsMapper(private val appsFilter: AlreTiaFilterApps) :
    Function<List<ApplicationInfoModel2>, Maybe<List<ApplicationInfoModel2>>> {

    /**
     * Keeps the provider's order and completes empty instead of emitting an empty list, so a
     * filter that names only packages that are not installed emits nothing.
     */
    override fun apply(t: List<ApplicationInfoModel2>): Maybe<List<ApplicationInfoModel2>> {
      val filtered = mutableListOf<ApplicationInfoModel2>()
      for (app in t) {
        if (appsFilter.packagesList.contains(app.applicationPackage)) {
          filtered.add(app)
        }
      }
      return if (filtered.isNotEmpty()) {
        Maybe.just(filtered)
      } else {
        Maybe.empty()
      }
    }
  }
}
