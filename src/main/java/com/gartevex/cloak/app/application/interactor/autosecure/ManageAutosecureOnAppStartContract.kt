package com.gartevex.cloak.app.application.interactor.autosecure

import i.a.b_2

/**
 * Contract for applying the stored autosecure setting when the app starts.
 */
interface ManageAutosecureOnAppStartContract {

    interface Interactor {
        fun execute(): b_2
    }
}
