/*
 * Declares the call that records a user action under an event name chosen by the caller.
 */
package com.gartevex.cloak.app.application.interactor.analytics

import io.reactivex.Completable

interface TrackUserActionContract {

    interface Interactor {
        fun execute(eventName: String): Completable
    }
}
