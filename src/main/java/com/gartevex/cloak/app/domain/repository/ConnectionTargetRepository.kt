package com.gartevex.cloak.app.domain.repository

import com.gartevex.cloak.app.domain.value.ConnectionTarget

import i.a.b_2
import i.a.l_2

/**
 * Tracks two targets apart: the one chosen by selection and the one last saved as connected.
 */
interface ConnectionTargetRepository {

    /**
     * Saves the current connection target.
     */
    fun saveConnectedConnectionTarget(connectionTarget: ConnectionTarget): b_2

    /**
     * Returns the connection target that has been saved as connected.
     */
    val connectedConnectionTarget: l_2<ConnectionTarget>

    /**
     * Returns the connection target that has been selected.
     */
    val selectedConnectionTarget: l_2<ConnectionTarget>
}
