/*
 * Supplies, as one Single emission, the string list that is passed as allowed apps when
 * connecting.
 */
package com.gartevex.cloak.app.domain.repository

import io.reactivex.Single

interface AlreTiaAppsRepository {
    val getAlreTiaApps: Single<List<String>>
}
