package app.tunnel.gateway

import app.split.tunnel.data.model.ApplicationInfoModel
import i.a.w

/** Internal gateway to interact with the Android 'packages' through the PM. */
interface PackageGateway {

    /**
     * Each property yields the full app list for one category.
     */
    val systemApps: w<List<ApplicationInfoModel>>

    val userApps: w<List<ApplicationInfoModel>>

    val systemAndUserApps: w<List<ApplicationInfoModel>>
}
