/*
 * Base mapper that passes domain Failure instances through unchanged and wraps anything else in
 * UnknownErrorException, keeping its message or an empty string when it has none.
 */
package com.gartevex.cloak.app.data.failure.map

import com.gartevex.cloak.app.data.failure.UnknownErrorException
import com.gartevex.cloak.app.domain.failure.Failure

open class DataThrowableMapper : ThrowableMapper {

    override fun mapThrowable(throwable: Throwable): Throwable =
            when (throwable) {
                is Failure -> throwable
                else -> UnknownErrorException(throwable.message ?: "")
            }
}
