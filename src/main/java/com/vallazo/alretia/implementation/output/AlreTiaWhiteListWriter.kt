/*
 * Saves the whole whitelist through AlreTiaRepository; the returned Completable signals when
 * saving finishes or fails.
 */
package com.vallazo.alretia.implementation.output

import io.reactivex.Completable
import app.tunnel.repository.AlreTiaRepository

internal class AlreTiaWhiteListWriter(private val alreTiaRepository: AlreTiaRepository) : WhiteListWriter {
    override fun saveWhiteList(whitelist: List<String>): Completable {
       return alreTiaRepository.saveWhitelistedApps(whitelist)
    }
}
