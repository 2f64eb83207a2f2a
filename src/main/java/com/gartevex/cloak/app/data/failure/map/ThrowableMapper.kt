/*
 * Contract for turning any throwable into the throwable a layer reports.
 */
package com.gartevex.cloak.app.data.failure.map

interface ThrowableMapper {
    fun mapThrowable(throwable: Throwable): Throwable
}
