/*
 * Sends a content-view event named with the fixed SCREEN_NAME string through the analytics
 * gateway.
 */
package com.gartevex.cloak.app.application.interactor.analytics

import com.gartevex.cloak.app.domain.gateway.AnalyticsGateway
import com.gartevex.cloak.tracking.events.ContentViewEvent
import io.reactivex.Completable

private const val SCREEN_NAME = "VpnPermissionWizardScreen"

internal class TrackScreenViewedVpnPermissionWizardInteractor(
    private val analyticsGateway: AnalyticsGateway
) : TrackScreenViewedVpnPermissionWizardContract.Interactor {

    override fun execute(): Completable =
        analyticsGateway.trackActionEvent(
            ContentViewEvent(
                SCREEN_NAME
            )
        ).onErrorResumeNext {
            // Any gateway error is replaced by TrackScreenViewedVpnPermissionWizardFailure, so
            // callers always see this one failure type and lose the original cause.
            Completable.error(
                TrackScreenViewedVpnPermissionWizardContract
                    .TrackScreenViewedVpnPermissionWizardFailure()
            )
        }
}
