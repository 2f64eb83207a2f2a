/*
 * Declares the use case that streams the current network's name.
 */
package com.gartevex.cloak.app.application.interactor.wizard

import io.reactivex.Observable

interface RetrieveCurrentNetworkNameContract {

    interface Interactor {
        fun execute(): Observable<String>
    }
}
