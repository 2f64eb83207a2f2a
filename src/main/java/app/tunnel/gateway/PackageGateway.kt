package app.tunnel.gateway

import app.apps.model.ApplicationInfoModel
import io.reactivex.Single

/** Internal gateway to interact with the Android 'packages' through the PM. */
interface PackageGateway {

    /**
     * Each property yields the full app list for one category.
     */
    val systemApps: Single<List<ApplicationInfoModel>>

    val userApps: Single<List<ApplicationInfoModel>>

    val systemAndUserApps: Single<List<ApplicationInfoModel>>
}
