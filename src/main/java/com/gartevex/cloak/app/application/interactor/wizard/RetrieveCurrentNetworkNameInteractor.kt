/*
 * Turns the gateway's network events into a stream of network names and drops events that mean
 * there is no network.
 */
package com.gartevex.cloak.app.application.interactor.wizard

import com.gartevex.cloak.app.domain.gateway.NetworkGateway
import com.gartevex.cloak.app.domain.value.NetworkEvent
import io.reactivex.Observable

class RetrieveCurrentNetworkNameInteractor(private val networkGateway: NetworkGateway)
    : RetrieveCurrentNetworkNameContract.Interactor {

    override fun execute() : Observable<String> {

        // The cast assumes that every event other than NoNetwork is a NetworkChange, so each one
        // that passes the filter carries info.name.
        return networkGateway.networkEvents
                .filter { networkEvent -> networkEvent != NetworkEvent.NoNetwork }
                .map { networkEvent -> (networkEvent as NetworkEvent.NetworkChange).info.name }.toObservable()
    }
}
