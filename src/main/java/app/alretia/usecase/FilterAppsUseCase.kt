package app.alretia.usecase

import app.apps.model.AppCategory
import app.apps.model.ApplicationInfoModel2
import app.apps.model.AlreTiaFilterApps
import app.alretia.provider.AlreTiaProvider
import i.a.d0.j_2
import i.a.l_2

class FilterAppsUseCase(
  private val alreTiaProvider: AlreTiaProvider
) : AppsFilterUseCase {

  /**
   * Starts from all installed apps, system and user together, then keeps those named by
   * appsFilter.
   */
  override fun filterApps(appsFilter: AlreTiaFilterApps): l_2<List<ApplicationInfoModel2>> {
    return alreTiaProvider.getInstalledApps(appCategory = AppCategory.SYSTEM_AND_USER).g()
      .o(FilterAppsMapper(appsFilter = appsFilter))
  }

  private class FilterAppsMapper(private val appsFilter: AlreTiaFilterApps) :
    j_2<List<ApplicationInfoModel2>, l_2<List<ApplicationInfoModel2>>> {

    /**
     * Output keeps installed-app order, not packagesList order. Filter [c, a] with installed [a,
     * b, c] gives [a, c].
     */
    override fun apply(t: List<ApplicationInfoModel2>): l_2<List<ApplicationInfoModel2>> {
      val filtered = mutableListOf<ApplicationInfoModel2>()
      for (app in t) {
        if (appsFilter.packagesList.contains(app.applicationPackage)) {
          filtered.add(app)
        }
      }
      // No matching app goes through l_2.j() instead of l_2.n with an empty list.
      return if (filtered.isNotEmpty()) {
        l_2.n(filtered)
      } else {
        l_2.j()
      }
    }
  }
}
