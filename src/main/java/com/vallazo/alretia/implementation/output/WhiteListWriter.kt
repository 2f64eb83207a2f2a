/*
 * Contract for saving a whole whitelist, completing without a value.
 */
package com.vallazo.alretia.implementation.output

import io.reactivex.Completable

interface WhiteListWriter {
    fun saveWhiteList(whitelist: List<String>): Completable
}
