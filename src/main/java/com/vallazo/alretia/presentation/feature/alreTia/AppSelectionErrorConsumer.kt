package com.vallazo.alretia.presentation.feature.alreTia

import app.apps.error.MessageException
import io.reactivex.functions.Consumer

/**
 * A MessageException is not passed to Timber.e. Every other failure is.
 */
object AppSelectionErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        if (t !is MessageException) {
            timber.log.Timber.e(t, "Error on app selection")
        }

    }
}
