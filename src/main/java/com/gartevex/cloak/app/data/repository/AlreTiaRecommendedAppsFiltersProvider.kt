/*
 * Builds the recommended split-tunnel filter from app resources: one AlreTiaFilterApps whose name
 * is a localized string and whose apps come from a string array.
 */
package com.gartevex.cloak.app.data.repository

import android.content.Context
import app.apps.model.AlreTiaFilterApps
import app.alretia.provider.RecommendedAppsFiltersProvider
import com.gartevex.cloak.R
import io.reactivex.Maybe

class AlreTiaRecommendedAppsFiltersProvider(
    private val context: Context,
): RecommendedAppsFiltersProvider {

    override fun getRecommendedAppsFilters(): Maybe<List<AlreTiaFilterApps>> {
        val name = context.getString(R.string.msg_recommended_app_split_tunnel)
        val recommendedFilterApps = context.resources
            .getStringArray(R.array.recommended_split_tunnel_apps).asList()

        // Resources are read when the method is called, not on subscription, and the Maybe always
        // emits a single-element list.
        return Maybe.just(listOf(AlreTiaFilterApps(name, recommendedFilterApps)))
    }

}
