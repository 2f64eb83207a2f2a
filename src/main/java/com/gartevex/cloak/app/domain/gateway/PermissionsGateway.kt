/*
 * Tells, as a Single, whether the location permission is both necessary and granted.
 */
package com.gartevex.cloak.app.domain.gateway

import io.reactivex.Single

interface PermissionsGateway {
    fun isLocationPermissionNecessaryAndGranted(): Single<Boolean>
}
