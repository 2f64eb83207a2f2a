/*
 * Declares the app source the use cases call: package-id and query searches that may complete
 * empty, a per-category installed-app list, and a per-package split-tunnel switch.
 */
package app.alretia.provider

import app.apps.model.AppCategory
import app.apps.model.ApplicationInfoModel as ApplicationInfoModel2
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

interface AlreTiaProvider {
  fun searchAppsByPackageId(packageId: String): Maybe<List<ApplicationInfoModel2>>
  fun searchApps(query: String): Maybe<List<ApplicationInfoModel2>>
  fun getInstalledApps(appCategory: AppCategory): Single<List<ApplicationInfoModel2>>
  fun setAppSplitTunneled(packageId: String, isTunneled: Boolean): Completable
}
