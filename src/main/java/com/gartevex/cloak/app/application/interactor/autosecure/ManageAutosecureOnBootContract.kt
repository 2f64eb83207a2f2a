package com.gartevex.cloak.app.application.interactor.autosecure

import com.gartevex.cloak.app.application.value.ManageAutosecureOnBootStatus
import i.a.w

/**
 * Contract for restoring autosecure after the device boots.
 */
interface ManageAutosecureOnBootContract {

    interface Interactor {
        fun execute(): w<ManageAutosecureOnBootStatus>
    }
}
