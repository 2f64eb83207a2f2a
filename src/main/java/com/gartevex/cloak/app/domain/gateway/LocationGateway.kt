/*
 * Reports location enablement and permission state as Singles, and defines a failure for missing
 * permissions with a fixed message.
 */
package com.gartevex.cloak.app.domain.gateway

import com.gartevex.cloak.app.domain.failure.Failure
import io.reactivex.Single

interface LocationGateway {

    fun isLocationEnabled(): Single<Boolean>

    fun isLocationPermissionsGranted(): Single<Boolean>

    class MissingLocationPermissionsFailure : Failure("Location permissions needed")
}
