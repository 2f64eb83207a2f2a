package com.gartevex.cloak.app.domain.failure

/**
 * [Failure] class that specifies that multiple failures occurred, by containing a list of [Failure]s
 */
open class MultipleFailure(val failures: List<Failure>) : Failure()
