/*
 * Supplies the app list for AlreTiaAppsRepository by reading the white list from the output
 * locator's whiteListOutputRepo.
 */
package com.gartevex.cloak.app.data.repository

import com.vallazo.alretia.implementation.output.ExternalAlreTiaOutputLocator
import com.gartevex.cloak.app.domain.repository.AlreTiaAppsRepository
import io.reactivex.Single

class AlreTiaLibraryRepository(
    private val alreTiaOutputLocator: ExternalAlreTiaOutputLocator
): AlreTiaAppsRepository {

    /**
     * This is a getter, not a stored value, so each access calls observeWhiteList again.
     */
    override val getAlreTiaApps: Single<List<String>>
        get() = alreTiaOutputLocator.whiteListOutputRepo.observeWhiteList()

}
