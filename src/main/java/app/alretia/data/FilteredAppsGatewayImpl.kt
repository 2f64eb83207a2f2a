/*
 * Builds the two built-in app filters from the provider's installed system apps and installed user
 * apps. Single.zip combines both results into labeled lists of package names. The user-apps filter
 * comes first, then the system-apps filter, and an error from either fetch fails the whole Single.
 */
package app.alretia.data

import android.content.res.Resources
import app.apps.model.AppCategory
import app.apps.model.ApplicationInfoModel as ApplicationInfoModel2
import app.apps.model.AlreTiaFilterApps
import app.res.StringRes
import app.alretia.provider.AlreTiaProvider
import app.alretia.provider.gateway.InternalFilteredAppsGateway
import io.reactivex.functions.BiFunction
import io.reactivex.Single

internal class FilteredAppsGatewayImpl(
  /*
   * Dependencies
   */
  private val alreTiaProvider: AlreTiaProvider,
  private val resources: Resources
) : InternalFilteredAppsGateway {


  /**
   * Maps each app to its package name, keeping order and duplicates; an empty list gives an empty
   * list.
   */
  private fun List<ApplicationInfoModel2>.toPackageNames(): List<String> {
    return mutableListOf<String>().apply {
      this@toPackageNames.forEach {
        add(it.applicationPackage)
      }
    }
  }

  override fun getInternalFilters(): Single<List<AlreTiaFilterApps>> {
    return Single.zip(
      alreTiaProvider.getInstalledApps(AppCategory.SYSTEM),
      alreTiaProvider.getInstalledApps(AppCategory.USER),
      BiFunction { systemApps, userApps ->
        listOf(
          AlreTiaFilterApps(
            resources.getString(StringRes.label_filter_user_apps),
            userApps.toPackageNames()
          ),
          AlreTiaFilterApps(
            resources.getString(StringRes.label_filter_system_apps),
            systemApps.toPackageNames()
          )
        )
      }
    )
  }
}
