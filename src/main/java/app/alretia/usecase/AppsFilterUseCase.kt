/*
 * Contract for turning a filter into the installed apps it names; the result may complete empty.
 */
package app.alretia.usecase

import app.apps.model.ApplicationInfoModel as ApplicationInfoModel2
import app.apps.model.AlreTiaFilterApps
import io.reactivex.Maybe

interface AppsFilterUseCase {
    fun filterApps(appsFilter: AlreTiaFilterApps): Maybe<List<ApplicationInfoModel2>>
}
