package app.tunnel.usecase

import app.apps.model.AppCategory
import app.split.tunnel.data.model.ApplicationInfoModel
import app.tunnel.gateway.PackageGateway
import app.tunnel.repository.AlreTiaRepository
import i.a.b_2
import i.a.l_2
import i.a.w

class AlreTiaInteractor(
    private val alreTiaGateway: PackageGateway,
    private val alreTiaRepository: AlreTiaRepository
) : AlreTiaUseCase {

    /**
     * The searched list depends on the stored category: system, user, or both. Each list is
     * already merged with the whitelist.
     */
    override fun searchByName(query: String): l_2<List<ApplicationInfoModel>> {
        return alreTiaRepository.getSelectedAppsType().m<List<ApplicationInfoModel>> {
            when (it) {
                AppCategory.SYSTEM -> {
                    systemApps
                }
                AppCategory.USER -> {
                    userApps
                }
                AppCategory.SYSTEM_AND_USER -> {
                    systemAndUserApps
                }
            }
        }.o(AppsByNameFilter(query))
    }

    /**
     * Uses the same category selection as searchByName, but matches against package ids.
     */
    override fun searchByPackageId(query: String): l_2<List<ApplicationInfoModel>> {
        return alreTiaRepository.getSelectedAppsType().m<List<ApplicationInfoModel>> {
            when (it) {
                AppCategory.SYSTEM -> {
                    systemApps
                }
                AppCategory.USER -> {
                    userApps
                }
                AppCategory.SYSTEM_AND_USER -> {
                    systemAndUserApps
                }
            }
        }.o(AppsByPackageFilter(query))
    }

    /**
     * Each list is paired with the current whitelist, and the merger marks whitelisted apps
     * ENABLED.
     */
    override val systemAndUserApps: w<List<ApplicationInfoModel>>
        get() {
            return alreTiaGateway.systemAndUserApps.G(
                alreTiaRepository.getWhitelistedApps(),
                SystemAndUserAppsMerger
            )
        }

    override val systemApps: w<List<ApplicationInfoModel>>
        get() {
            return alreTiaGateway.systemApps.G(alreTiaRepository.getWhitelistedApps(), SystemAppsMerger)
        }

    override val userApps: w<List<ApplicationInfoModel>>
        get() {
            return alreTiaGateway.userApps.G(alreTiaRepository.getWhitelistedApps(), UserAppsMerger)
        }

    /**
     * Reads the whitelist, then saves it without packageId. An id that is not present errors with
     * MissingWhitelistItemException and nothing is saved.
     */
    override fun disableApp(packageId: String): b_2 {
        return alreTiaRepository.getWhitelistedApps().n {
            if (it.contains(packageId)) {
                m.a.a.a("AlreTiaModule: Disabling App> $packageId")
                alreTiaRepository.saveWhitelistedApps(it.toMutableList().also { apps ->
                    apps.remove(
                        packageId
                    )
                })
            } else b_2.k(MissingWhitelistItemException())
        }
    }

    /**
     * Adds packageId to the whitelist. An id already present errors with
     * DuplicateWhitelistItemException, so this path never writes a duplicate.
     */
    override fun enableApp(packageId: String): b_2 {
        return alreTiaRepository.getWhitelistedApps().n {
            if (!it.contains(packageId)) {
                m.a.a.a("AlreTiaModule: Enabling App> $packageId")
                alreTiaRepository.saveWhitelistedApps(it.toMutableList().also { apps ->
                    apps.add(
                        packageId
                    )
                })
            } else b_2.k(DuplicateWhitelistItemException())
        }
    }
}
