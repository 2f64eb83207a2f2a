/*
 * Callbacks through which the presenter drives the screen: app lists, available filters and the
 * loading indicator.
 */
package com.vallazo.alretia.presentation.feature.alreTia

import app.apps.model.ApplicationInfoModel as ApplicationInfoModel2
import app.apps.model.AlreTiaFilterApps

interface AlreTiaView {
    fun updateApps(apps: List<ApplicationInfoModel2>)
    fun showFilters(filters: List<AlreTiaFilterApps>)
    fun showLoading(show: Boolean)
    fun showApps(apps: List<ApplicationInfoModel2>)
}
