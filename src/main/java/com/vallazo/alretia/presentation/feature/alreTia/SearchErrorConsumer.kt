package com.vallazo.alretia.presentation.feature.alreTia

import app.apps.error.MessageException
import io.reactivex.functions.Consumer

/**
 * Same rule as for app selection: a MessageException skips Timber.e.
 */
object SearchErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        if (t !is MessageException)
            timber.log.Timber.e(t, "Error when searching apps")
    }
}
