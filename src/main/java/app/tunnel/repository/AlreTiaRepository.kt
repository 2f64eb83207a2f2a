package app.tunnel.repository

import app.apps.model.AppCategory
import i.a.b_2
import i.a.w

/**
 * Persists the app category to show and the whitelisted package ids.
 */
interface AlreTiaRepository {

    fun getSelectedAppsType(): w<AppCategory>

    fun getWhitelistedApps(): w<List<String>>

    fun saveWhitelistedApps(whitelistedApps: List<String>): b_2
}
