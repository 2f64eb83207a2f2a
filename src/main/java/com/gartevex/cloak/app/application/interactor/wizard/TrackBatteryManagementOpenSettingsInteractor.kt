/*
 * Tracks a BatteryManagementEvent with true through the analytics gateway. Unlike the wizard
 * interactors, it does not swallow tracking errors, so a failure reaches the caller.
 */
package com.gartevex.cloak.app.application.interactor.wizard

import com.gartevex.cloak.app.domain.gateway.AnalyticsGateway
import com.gartevex.cloak.tracking.events.BatteryManagementEvent
import io.reactivex.Completable

class TrackBatteryManagementOpenSettingsInteractor(
        private val analyticsGateway: AnalyticsGateway
) : TrackBatteryManagementOpenSettingsContract.Interactor {

    override fun execute(): Completable {
        return analyticsGateway.trackActionEvent(BatteryManagementEvent(true))
    }
}
