package com.gartevex.cloak.app.domain.failure

/**
 * A generic _unknown_ failure class
 */
class UnknownFailure : Failure()
