/*
 * Lets callers request RxJava schedulers by role instead of from Schedulers directly.
 */
package com.gartevex.cloak.app.presentation.util

import io.reactivex.Scheduler

interface SchedulerProvider {
    fun computation(): Scheduler
    fun io(): Scheduler
    fun newThread(): Scheduler
    fun trampoline(): Scheduler
    fun ui(): Scheduler
}
