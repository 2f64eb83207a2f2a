package com.gartevex.cloak.app.domain.gateway

import i.a.Single

interface VpnPermissionsGateway {
    /**
     * Answers once per subscription, as a single Boolean.
     */
    val isVpnPermissionAccepted: Single<Boolean>
}
