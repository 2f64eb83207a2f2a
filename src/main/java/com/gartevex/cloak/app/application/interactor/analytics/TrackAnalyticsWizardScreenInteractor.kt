/*
 * Sends a content-view event through the analytics gateway, named with the fully qualified class
 * name of AnalyticsWizardActivity. Errors from the gateway pass through unchanged.
 */
package com.gartevex.cloak.app.application.interactor.analytics

import com.gartevex.cloak.app.domain.gateway.AnalyticsGateway
import com.gartevex.cloak.app.presentation.features.wizards.analytics.AnalyticsWizardActivity
import com.gartevex.cloak.tracking.events.ContentViewEvent
import io.reactivex.Completable

internal class TrackAnalyticsWizardScreenInteractor(
    private val analyticsGateway: AnalyticsGateway
) : TrackAnalyticsWizardScreenContract.Interactor {

    override fun execute(): Completable =
        analyticsGateway.trackActionEvent(
            ContentViewEvent(
                AnalyticsWizardActivity::class.java.name
            )
        )
}
