/*
 * Empty completion callback; toggleApp passes it when success needs no reaction.
 */
package com.vallazo.alretia.presentation.feature.alreTia

import io.reactivex.functions.Action

object NoOpAction : Action {
    override fun run() {
        // do nothing
    }
}
