package app.alretia.usecase

import app.apps.model.ApplicationInfoModel2
import app.apps.model.AlreTiaFilterApps
import i.a.l_2

/**
 * Narrows the installed apps to the packages named in one filter.
 */
interface AppsFilterUseCase {
    fun filterApps(appsFilter: AlreTiaFilterApps): l_2<List<ApplicationInfoModel2>>
}
