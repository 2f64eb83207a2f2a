/*
 * Adds network handling on top of DataThrowableMapper's rules.
 */
package com.gartevex.cloak.app.data.failure.map

import com.gartevex.cloak.app.data.failure.NetworkNotAvailableFailure
import com.gartevex.cloak.net.RetrofitException

open class NetworkThrowableMapper : DataThrowableMapper() {

    /**
     * Only a RetrofitException whose errorKind is "error_network" becomes
     * NetworkNotAvailableFailure; every other throwable goes to the parent mapper.
     */
    override fun mapThrowable(throwable: Throwable): Throwable =
            when (throwable) {
                is RetrofitException ->
                    when (throwable.errorKind) {
                        "error_network" -> NetworkNotAvailableFailure()
                        else -> super.mapThrowable(throwable)
                    }
                else -> super.mapThrowable(throwable)
            }
}
