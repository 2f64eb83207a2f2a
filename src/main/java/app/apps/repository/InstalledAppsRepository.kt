/*
 * Builds lists of installed applications that request the INTERNET permission, as Rx Singles for
 * the package gateway. The full list is built when its Single is subscribed: each installed
 * application's requested permissions are checked, and matches become models sorted by lowercased
 * name. The user-only and system-only lists filter that same full list after it completes, so
 * every subscription repeats the package manager scan.
 */
package app.apps.repository

import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import app.apps.model.ApplicationInfoModel
import app.tunnel.gateway.PackageGateway
import io.reactivex.Single
import java.util.Locale

/**
 * Reads the installed applications from the package manager.
 */
class InstalledAppsRepository constructor(
    private val packageManager: PackageManager
) : PackageGateway {

    /**
     * Fetch all applications installed in the device that request internet access.
     */
    override val systemAndUserApps: Single<List<ApplicationInfoModel>> get() {
        return Single.create<List<ApplicationInfoModel>> { emitter ->
            val appsList: MutableList<ApplicationInfoModel> = mutableListOf()

            packageManager.getInstalledApplications(0).forEach {
                val hasInternetAccess = try {
                    // A package that disappears between listing and lookup throws
                    // NameNotFoundException, which is logged and counted as no internet access; a
                    // null requestedPermissions array also counts as none.
                    packageManager.getPackageInfo(it.packageName, PackageManager.GET_PERMISSIONS)
                        .requestedPermissions
                        ?.any { permission -> permission == "android.permission.INTERNET" } ?: false
                } catch (e: PackageManager.NameNotFoundException) {
                    timber.log.Timber.e(e)
                    false
                }

                if (hasInternetAccess) {
                    val applicationPackage = it.packageName
                    // Updated system apps count as system apps too, since either flag bit set
                    // makes the masked value positive.
                    val isSystemApp = (it.flags and (ApplicationInfo.FLAG_UPDATED_SYSTEM_APP or
                            ApplicationInfo.FLAG_SYSTEM)) > 0

                    val applicationName = it.loadLabel(packageManager).toString()
                    val iconId = it.icon

                    val applicationModel = ApplicationInfoModel(
                        applicationName, applicationPackage, iconId, isSystemApp
                    )

                    if (applicationModel.applicationPackage.isNotEmpty()) {
                        appsList.add(applicationModel)
                    }

                    // Sort type by application name
                    appsList.sortWith(Comparator { item1, item2 ->
                        val modelA = item1.applicationName.lowercase(Locale.getDefault())
                        val modelB = item2.applicationName.lowercase(Locale.getDefault())

                        modelA.compareTo(modelB)
                    })
                }
            }

            // The sort runs after each added app, so the emitted list is already in name order;
            // lowercasing with the default locale puts "apple" before "Banana".
            emitter.onSuccess(appsList)
        }
    }

    /**
     * Fetch only user applications; NOT system applications.
     */
    override val userApps: Single<List<ApplicationInfoModel>> get() {
        // Filtering keeps the source order, so the result stays sorted by name.
        return systemAndUserApps
            .map<List<ApplicationInfoModel>> { allAppsList ->
                val userInstalledAppsList = mutableListOf<ApplicationInfoModel>()

                allAppsList.forEach { model ->

                    if (!model.isSystemApp) {
                        userInstalledAppsList.add(model)
                    }
                }
                userInstalledAppsList
            }
    }

    /**
     * Fetch only system applications.
     */
    override val systemApps: Single<List<ApplicationInfoModel>> get() {
        return systemAndUserApps
            .map<List<ApplicationInfoModel>> { allAppsList ->
                val systemAppsList = mutableListOf<ApplicationInfoModel>()

                allAppsList.forEach { model ->

                    if (model.isSystemApp) {
                        systemAppsList.add(model)
                    }
                }

                systemAppsList
            }
    }
}
