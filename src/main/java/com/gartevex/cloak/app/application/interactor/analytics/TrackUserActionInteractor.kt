package com.gartevex.cloak.app.application.interactor.analytics

import com.gartevex.cloak.app.domain.gateway.AnalyticsGateway
import i.a.b_2

class TrackUserActionInteractor constructor(
    private val analyticsGateway: AnalyticsGateway
) : TrackUserActionContract.Interactor {

    override fun execute(eventName: String): b_2 {
        // eventName is forwarded unchanged; empty names are not rejected here.
        return analyticsGateway.trackActionEvent(eventName)
    }
}
