/*
 * Declares the connect operation and the two failures its implementation reports when a
 * certificate cannot be obtained.
 */
package com.gartevex.cloak.app.application.delegate.connection

import com.gartevex.cloak.app.domain.failure.Failure
import io.reactivex.Completable

interface ConnectionDelegate {
    val connectToCurrentTarget: Completable

    class ConnectionAuthenticationFailure : Failure("Unable to authenticate connection.")

    class NoNetworkFailure : Failure("No network found.")
}
