package com.gartevex.cloak.app.application.interactor.notification

import com.gartevex.cloak.app.application.value.LocationFeaturesStatus
import io.reactivex.Flowable

/**
 * Reports location feature status whenever a network event occurs.
 */
interface NotifyLocationFeaturesOnNetworkChangeContract {
    interface Interactor {
        /**
         * Trigger execution every time a network event occurs.
         * @return a stream that emits the current [LocationFeaturesStatus]
         */
        fun execute(): Flowable<LocationFeaturesStatus>
    }
}
