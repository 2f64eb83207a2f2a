/*
 * Base failure type for data-layer errors, extending the domain Failure with an optional message.
 */
package com.gartevex.cloak.app.data.failure

import com.gartevex.cloak.app.domain.failure.Failure

open class DataFailure(message: String = "") : Failure(message)
