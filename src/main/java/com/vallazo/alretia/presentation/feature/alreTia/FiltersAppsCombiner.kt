/*
 * Joins the filters and the app list into one Pair, filters first, so start can hand each to the
 * view after zipping both loads.
 */
package com.vallazo.alretia.presentation.feature.alreTia

import app.apps.model.ApplicationInfoModel as ApplicationInfoModel2
import app.apps.model.AlreTiaFilterApps
import io.reactivex.functions.BiFunction

object FiltersAppsCombiner :
    BiFunction<List<AlreTiaFilterApps>, List<ApplicationInfoModel2>, Pair<List<AlreTiaFilterApps>, List<ApplicationInfoModel2>>> {
    override fun apply(
        filters: List<AlreTiaFilterApps>,
        apps: List<ApplicationInfoModel2>
    ): Pair<List<AlreTiaFilterApps>, List<ApplicationInfoModel2>> = Pair(filters, apps)
}
