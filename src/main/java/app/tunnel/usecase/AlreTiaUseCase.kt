package app.tunnel.usecase

import app.split.tunnel.data.model.ApplicationInfoModel
import i.a.b_2
import i.a.l_2
import i.a.w

/** Business-level use cases. */
interface AlreTiaUseCase {

    val systemApps: w<List<ApplicationInfoModel>>

    val userApps: w<List<ApplicationInfoModel>>

    fun searchByName(query: String): l_2<List<ApplicationInfoModel>>

    fun searchByPackageId(query: String): l_2<List<ApplicationInfoModel>>

    val systemAndUserApps: w<List<ApplicationInfoModel>>

    /**
     * Disabling removes the package id from the whitelist and enabling adds it. The interactor
     * rejects a request that would change nothing.
     */
    fun disableApp(packageId: String): b_2

    fun enableApp(packageId: String): b_2
}
