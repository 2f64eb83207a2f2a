package com.gartevex.cloak.app.domain.repository

import com.gartevex.cloak.app.domain.value.ConnectionTarget

import io.reactivex.Completable
import io.reactivex.Maybe

/**
 * Tracks two targets apart: the one chosen by selection and the one last saved as connected.
 */
interface ConnectionTargetRepository {

    /**
     * Saves the current connection target.
     */
    fun saveConnectedConnectionTarget(connectionTarget: ConnectionTarget): Completable

    /**
     * Returns the connection target that has been saved as connected.
     */
    val connectedConnectionTarget: Maybe<ConnectionTarget>

    /**
     * Returns the connection target that has been selected.
     */
    val selectedConnectionTarget: Maybe<ConnectionTarget>
}
