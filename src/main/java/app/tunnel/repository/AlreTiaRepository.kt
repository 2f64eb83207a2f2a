/*
 * Declares lazy reads of the chosen app category and whitelist, and a whitelist overwrite.
 */
package app.tunnel.repository

import app.apps.model.AppCategory
import io.reactivex.Completable
import io.reactivex.Single

interface AlreTiaRepository {

    fun getSelectedAppsType(): Single<AppCategory>

    fun getWhitelistedApps(): Single<List<String>>

    fun saveWhitelistedApps(whitelistedApps: List<String>): Completable
}
