/*
 * Contract for fetching the whole installed-app list as a single emission.
 */
package app.alretia.usecase

import app.apps.model.ApplicationInfoModel as ApplicationInfoModel2
import io.reactivex.Single

interface GetAppsUseCase {
  fun execute(): Single<List<ApplicationInfoModel2>>
}
