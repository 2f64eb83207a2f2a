/*
 * Sends each AlreTiaProvider call to one AlreTiaUseCase member. Name and package-id searches go to
 * separate search methods, the category picks one of three installed-app lists, and the tunneled
 * flag picks between enabling and disabling the package.
 */
package app.alretia.data.apps

import app.apps.model.AppCategory
import app.alretia.provider.AlreTiaProvider
import app.tunnel.usecase.AlreTiaUseCase

/**
 * Adapts AlreTiaUseCase to AlreTiaProvider. Every call is forwarded as is, with no
 * filtering or caching.
 */
class AlreTiaAppsProvider(private val alreTiaService: AlreTiaUseCase) : AlreTiaProvider {

    override fun searchAppsByPackageId(query: String) = alreTiaService.searchByPackageId(query)

    override fun searchApps(query: String) = alreTiaService.searchByName(query)

    /**
     * This when is an expression with no else, so its three branches must cover every AppCategory
     * value.
     */
    override fun getInstalledApps(appsType: AppCategory) =
        when (appsType) {
            AppCategory.SYSTEM_AND_USER -> alreTiaService.systemAndUserApps
            AppCategory.SYSTEM -> alreTiaService.systemApps
            AppCategory.USER -> alreTiaService.userApps
        }

    override fun setAppSplitTunneled(packageId: String, isTunneled: Boolean) =
        if (isTunneled)
            alreTiaService.enableApp(packageId)
        else
            alreTiaService.disableApp(packageId)
}
