/*
 * Contract for reading the whitelist as one list of strings.
 */
package com.vallazo.alretia.implementation.output

import io.reactivex.Single

interface WhiteListReader {
    fun observeWhiteList(): Single<List<String>>
}
