/*
 * Actions the activity forwards to its presenter: app toggles, filter changes and search queries.
 */
package com.vallazo.alretia.presentation.feature.alreTia

import app.mvp.base.BasePresenter

interface AlreTiaPresenter : BasePresenter<AlreTiaView> {
    fun toggleApp(packageName: String, enabled: Boolean)
    fun clearFilters()
    fun selectFilter(filterIndex: Int)
    fun searchApps(query: String)
}
