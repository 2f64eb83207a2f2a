package com.gartevex.cloak.app.application.interactor.analytics

import i.a.b_2

/**
 * Contract for tracking a named user action.
 */
interface TrackUserActionContract {

    interface Interactor {
        fun execute(eventName: String): b_2
    }
}
