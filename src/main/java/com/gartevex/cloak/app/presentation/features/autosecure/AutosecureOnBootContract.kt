/*
 * Pairs an on-boot auto-secure controller with its broadcast, which it can send to splash or tell
 * it has finished.
 */
package com.gartevex.cloak.app.presentation.features.autosecure

interface AutosecureOnBootContract {

    interface Controller {
        fun start()
        fun bindBroadcast(broadcast: Broadcast)
        fun unbindBroadcast()
        fun cleanUp()
    }

    interface Broadcast {
        fun navigateToSplash()
        fun onControllerFinished()
    }
}
