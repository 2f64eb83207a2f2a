/*
 * Reads the app whitelist by forwarding straight to AlreTiaRepository, with no caching or changes
 * to the list.
 */
package com.vallazo.alretia.implementation.output

import io.reactivex.Single
import app.tunnel.repository.AlreTiaRepository

internal class AlreTiaWhiteListReader(private val alreTiaRepository: AlreTiaRepository) : WhiteListReader {
    override fun observeWhiteList(): Single<List<String>> {
       return alreTiaRepository.getWhitelistedApps()
    }

}
