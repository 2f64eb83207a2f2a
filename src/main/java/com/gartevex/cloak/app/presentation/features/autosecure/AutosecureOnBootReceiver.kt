/*
 * Receives the boot-completed broadcast, hands the work to the injected controller and keeps the
 * broadcast alive until the controller reports back. onReceive first injects dependencies, stores
 * the context and binds itself. It then calls goAsync and only after that starts the controller,
 * so the pending result exists before any callback tries to finish it.
 */
package com.gartevex.cloak.app.presentation.features.autosecure

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.gartevex.cloak.presentation.di.Injector
import com.gartevex.cloak.util.IntentCreator
import javax.inject.Inject

class AutosecureOnBootReceiver : BroadcastReceiver(), AutosecureOnBootContract.Broadcast {

    @Inject
    lateinit var intentCreator: IntentCreator

    @Inject
    lateinit var controller: AutosecureOnBootContract.Controller

    private var context: Context? = null
    private var pendingResult: BroadcastReceiver.PendingResult? = null

    override fun navigateToSplash() {
        context?.let {
            it.startActivity(intentCreator.newSplashActivityIntent(it))
        }
    }

    /**
     * Unbinds and clears the controller before finishing the pending result, which lets the system
     * end this broadcast.
     */
    override fun onControllerFinished() {
        controller.unbindBroadcast()
        controller.cleanUp()
        pendingResult?.finish()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == Intent.ACTION_BOOT_COMPLETED) {

            Injector.applicationComponent?.inject(this)

            this.context = context

            controller.bindBroadcast(this)

            pendingResult = goAsync()

            controller.start()

        }
    }
}
