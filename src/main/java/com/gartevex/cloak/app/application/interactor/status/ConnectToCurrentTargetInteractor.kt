/*
 * Connects to the current target by delegating entirely to ConnectionService, adding no logic or
 * error mapping of its own.
 */
package com.gartevex.cloak.app.application.interactor.status

import com.gartevex.cloak.app.domain.service.connection.ConnectionService

import io.reactivex.Completable

class ConnectToCurrentTargetInteractor(
    private val connectionService: ConnectionService
) : ConnectToCurrentTargetContract.Interactor {
    /**
     * The returned Completable comes straight from the service, so completion, errors and laziness
     * all follow its behavior.
     */
    override fun execute(): Completable = connectionService.connectToCurrentTarget()
}
