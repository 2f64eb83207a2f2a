package com.gartevex.cloak.app.application.interactor.analytics

import i.a.b_2

/**
 * Contract for tracking that the autosecure wizard screen was viewed.
 */
interface TrackAutosecureWizardScreenContract {

    interface Interactor {
        fun execute(): b_2
    }
}
