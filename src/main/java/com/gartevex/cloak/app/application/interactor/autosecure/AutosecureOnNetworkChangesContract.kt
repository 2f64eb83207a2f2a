package com.gartevex.cloak.app.application.interactor.autosecure

import com.gartevex.cloak.app.application.value.AutoSecureStatus
import io.reactivex.Flowable

/**
 * Executes on network state changes.
 *
 * If the new network is not trusted, starts VPN connection.
 * If the new network is trusted, stops VPN connection.
 *
 */
interface AutosecureOnNetworkChangesContract {

    /**
     * The returned statuses report what autosecure did for each network change.
     */
    interface Interactor {
        fun execute(): Flowable<AutoSecureStatus>
    }
}
