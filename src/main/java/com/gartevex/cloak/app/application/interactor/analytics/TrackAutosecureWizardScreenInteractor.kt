/*
 * Records an autosecure wizard screen view as a ContentViewEvent sent through the analytics
 * gateway. Any gateway error passes through unchanged.
 */
package com.gartevex.cloak.app.application.interactor.analytics

import com.gartevex.cloak.app.domain.gateway.AnalyticsGateway
import com.gartevex.cloak.app.presentation.features.wizards.autosecure.AutosecureWizardActivity
import com.gartevex.cloak.tracking.events.ContentViewEvent
import io.reactivex.Completable

class TrackAutosecureWizardScreenInteractor constructor(
    private val analyticsGateway: AnalyticsGateway
) : TrackAutosecureWizardScreenContract.Interactor {

    override fun execute(): Completable {
        // The event carries the activity's fully qualified class name, so renaming or moving that
        // activity changes the value sent to analytics.
        return analyticsGateway.trackActionEvent(ContentViewEvent(AutosecureWizardActivity::class.java.name))
    }
}
