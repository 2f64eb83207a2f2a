/*
 * Sends a content-view event named with the fixed SCREEN_NAME string through the analytics
 * gateway. Gateway errors reach the caller unchanged.
 */
package com.gartevex.cloak.app.application.interactor.analytics

import com.gartevex.cloak.app.domain.gateway.AnalyticsGateway
import com.gartevex.cloak.tracking.events.ContentViewEvent
import io.reactivex.Completable

private const val SCREEN_NAME = "BatteryManagementWizardScreen"

internal class TrackScreenViewedBatteryManagementWizardInteractor(
    private val analyticsGateway: AnalyticsGateway
) : TrackScreenViewedBatteryManagementWizardContract.Interactor {

    override fun execute(): Completable =
        analyticsGateway.trackActionEvent(
            ContentViewEvent(
                SCREEN_NAME
            )
        )
}
