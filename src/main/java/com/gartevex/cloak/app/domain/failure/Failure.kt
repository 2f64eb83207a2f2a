package com.gartevex.cloak.app.domain.failure

/**
 * Default message for failures that carry no text of their own.
 */
const val EMPTY_FAILURE_MESSAGE = ""
/**
 * Convenience class for representing generic failures within the application.
 * Failure is not sealed and leaves room for other modules to extend and create
 * failures specific to their said module.
 *
 * This class subclasses [Throwable] so that the wrapping
 * [io.reactivex.Single]/[io.reactivex.Observable]/[io.reactivex.Flowable]/[io.reactivex.Maybe]
 * results in an onError if the [Failure] is the only value result.
 */
open class Failure(message: String = EMPTY_FAILURE_MESSAGE) : Throwable(message)
