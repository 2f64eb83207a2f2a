/*
 * Answers app-list queries by joining installed apps from the gateway with the whitelist from the
 * repository, and edits that whitelist. Searches first read the chosen category to pick which list
 * to load, then hand that list to a name or package filter. The list getters zip the gateway list
 * with the whitelist so that whitelisted apps come out marked enabled. Enabling and disabling read
 * the whole whitelist, change one entry and write the whole list back.
 */
package app.tunnel.usecase

import app.apps.model.AppCategory
import app.apps.model.ApplicationInfoModel
import app.tunnel.gateway.PackageGateway
import app.tunnel.repository.AlreTiaRepository
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class AlreTiaInteractor(
    private val alreTiaGateway: PackageGateway,
    private val alreTiaRepository: AlreTiaRepository
) : AlreTiaUseCase {

    override fun searchByName(query: String): Maybe<List<ApplicationInfoModel>> {
        // The category picks the source: SYSTEM loads system apps, USER loads user apps and
        // SYSTEM_AND_USER loads both, each already carrying whitelist marks.
        return alreTiaRepository.getSelectedAppsType().flatMap<List<ApplicationInfoModel>> {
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
        }.flatMapMaybe(AppsByNameFilter(query))
    }

    override fun searchByPackageId(query: String): Maybe<List<ApplicationInfoModel>> {
        // Uses the same category choice as searchByName; only the filter differs.
        return alreTiaRepository.getSelectedAppsType().flatMap<List<ApplicationInfoModel>> {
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
        }.flatMapMaybe(AppsByPackageFilter(query))
    }

    override val systemAndUserApps: Single<List<ApplicationInfoModel>>
        get() {
            // zipWith waits for both sources before running the merger, so a failure in either one
            // fails the result.
            return alreTiaGateway.systemAndUserApps.zipWith(
                alreTiaRepository.getWhitelistedApps(),
                SystemAndUserAppsMerger
            )
        }

    override val systemApps: Single<List<ApplicationInfoModel>>
        get() {
            return alreTiaGateway.systemApps.zipWith(alreTiaRepository.getWhitelistedApps(), SystemAppsMerger)
        }

    override val userApps: Single<List<ApplicationInfoModel>>
        get() {
            return alreTiaGateway.userApps.zipWith(alreTiaRepository.getWhitelistedApps(), UserAppsMerger)
        }

    override fun disableApp(packageId: String): Completable {
        return alreTiaRepository.getWhitelistedApps().flatMapCompletable {
            // Removing a package that is not listed emits MissingWhitelistItemException instead of
            // saving.
            if (it.contains(packageId)) {
                timber.log.Timber.d("AlreTiaModule: Disabling App> $packageId")
                alreTiaRepository.saveWhitelistedApps(it.toMutableList().also { apps ->
                    apps.remove(
                        packageId
                    )
                })
            } else Completable.error(MissingWhitelistItemException())
        }
    }

    override fun enableApp(packageId: String): Completable {
        return alreTiaRepository.getWhitelistedApps().flatMapCompletable {
            // Adding a package that is already listed emits DuplicateWhitelistItemException, so
            // the whitelist keeps one copy per package.
            if (!it.contains(packageId)) {
                timber.log.Timber.d("AlreTiaModule: Enabling App> $packageId")
                alreTiaRepository.saveWhitelistedApps(it.toMutableList().also { apps ->
                    apps.add(
                        packageId
                    )
                })
            } else Completable.error(DuplicateWhitelistItemException())
        }
    }
}
