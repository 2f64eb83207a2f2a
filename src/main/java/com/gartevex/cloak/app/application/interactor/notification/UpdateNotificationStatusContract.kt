/*
 * Declares the interactor whose stream gives the notification state derived from the VPN status.
 */
package com.gartevex.cloak.app.application.interactor.notification

import com.gartevex.cloak.app.application.value.NotificationState
import io.reactivex.Flowable

interface UpdateNotificationStatusContract {
    interface Interactor {
        fun execute(): Flowable<NotificationState>
    }
}
