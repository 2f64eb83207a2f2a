/*
 * Re-checks whether location is enabled each time a network event arrives and reports the result
 * as a LocationFeaturesStatus; concatMap runs these checks one at a time, in event order.
 */
package com.gartevex.cloak.app.application.interactor.notification

import com.gartevex.cloak.app.application.value.LocationFeaturesStatus
import com.gartevex.cloak.app.domain.gateway.LocationGateway
import com.gartevex.cloak.app.domain.gateway.NetworkGateway
import io.reactivex.Flowable

class NotifyLocationFeaturesOnNetworkChangeInteractor(
    private val networkGateway: NetworkGateway,
    private val locationGateway: LocationGateway
) : NotifyLocationFeaturesOnNetworkChangeContract.Interactor {

    override fun execute(): Flowable<LocationFeaturesStatus> {
        return networkGateway.networkEvents.concatMap {
            // A missing-permissions failure becomes RequiresLocationPermissions; any other error
            // is passed on, which ends the whole returned stream rather than just this check.
            locationGateway.isLocationEnabled()
                .map { isLocationEnabled ->
                    when (isLocationEnabled) {
                        // Any value other than true maps to Disabled.
                        true -> LocationFeaturesStatus.Enabled
                        else -> LocationFeaturesStatus.Disabled
                    }
                }
                .toFlowable()
                .onErrorResumeNext { throwable: Throwable ->
                    when (throwable) {
                        is LocationGateway.MissingLocationPermissionsFailure ->
                            Flowable.just(LocationFeaturesStatus.RequiresLocationPermissions)
                        else ->
                            Flowable.error(throwable)
                    }
                }
        }
    }
}
