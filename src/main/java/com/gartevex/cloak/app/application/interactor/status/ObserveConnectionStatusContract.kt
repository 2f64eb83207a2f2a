/*
 * Declares the contract for observing connection status as a stream.
 */
package com.gartevex.cloak.app.application.interactor.status

import com.gartevex.cloak.app.application.value.ConnectionStatus

import io.reactivex.Flowable

interface ObserveConnectionStatusContract {

    interface Interactor {
        fun execute(): Flowable<ConnectionStatus>
    }
}
