/*
 * Declares the interactor whose stream tells which autosecure notification status should be shown.
 */
package com.gartevex.cloak.app.application.interactor.notification

import com.gartevex.cloak.app.application.value.AutoSecureNotificationStatus
import io.reactivex.Flowable

interface UpdateAutosecureNotificationContract {
    interface Interactor {
        fun execute(): Flowable<AutoSecureNotificationStatus>
    }
}
