/*
 * Forwards the caller's event name unchanged to the analytics gateway. There is no validation or
 * error mapping, so gateway errors reach the caller.
 */
package com.gartevex.cloak.app.application.interactor.analytics

import com.gartevex.cloak.app.domain.gateway.AnalyticsGateway
import io.reactivex.Completable

class TrackUserActionInteractor constructor(
    private val analyticsGateway: AnalyticsGateway
) : TrackUserActionContract.Interactor {

    override fun execute(eventName: String): Completable {
        return analyticsGateway.trackActionEvent(eventName)
    }
}
