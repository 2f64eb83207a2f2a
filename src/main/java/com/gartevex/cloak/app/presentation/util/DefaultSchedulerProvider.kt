/*
 * Maps each SchedulerProvider method to the matching RxJava scheduler, with ui bound to the
 * Android main thread, so code depending on the interface can receive another implementation.
 */
package com.gartevex.cloak.app.presentation.util

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DefaultSchedulerProvider : SchedulerProvider {
    override fun computation(): Scheduler {
        return Schedulers.computation()
    }

    override fun io(): Scheduler {
        return Schedulers.io()
    }

    override fun newThread(): Scheduler {
        return Schedulers.newThread()
    }

    /**
     * Trampoline queues work on the current thread, running it after the current task finishes.
     */
    override fun trampoline(): Scheduler {
        return Schedulers.trampoline()
    }

    override fun ui(): Scheduler {
        return AndroidSchedulers.mainThread()
    }
}
