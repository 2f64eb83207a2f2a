/*
 * Tells, as a Single, whether the user has accepted the VPN permission.
 */
package com.gartevex.cloak.app.domain.gateway

import io.reactivex.Single

interface VpnPermissionsGateway {
    fun isVpnPermissionAccepted(): Single<Boolean>
}
