/*
 * Declares what callers can do with split-tunnel apps: load whitelist-marked app lists, run
 * searches that complete empty when nothing matches, and add or remove whitelist entries.
 */
package app.tunnel.usecase

import app.apps.model.ApplicationInfoModel
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

/** Business-level use cases. */
interface AlreTiaUseCase {

    val systemApps: Single<List<ApplicationInfoModel>>

    val userApps: Single<List<ApplicationInfoModel>>

    fun searchByName(query: String): Maybe<List<ApplicationInfoModel>>

    fun searchByPackageId(query: String): Maybe<List<ApplicationInfoModel>>

    val systemAndUserApps: Single<List<ApplicationInfoModel>>

    fun disableApp(packageId: String): Completable

    fun enableApp(packageId: String): Completable
}
