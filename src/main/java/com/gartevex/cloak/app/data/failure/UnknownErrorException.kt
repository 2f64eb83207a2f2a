/*
 * Data failure used as the fallback for any throwable the mappers do not recognise.
 */
package com.gartevex.cloak.app.data.failure

class UnknownErrorException(message: String = "") : DataFailure(message)
