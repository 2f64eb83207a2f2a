package com.gartevex.cloak.app.domain.gateway

import i.a.Single

/**
 * Each property answers once per subscription, not as a stream.
 */
interface DeviceFeaturesGateway {
    val isAmazonDevice: Single<Boolean>

    val isTv: Single<Boolean>
}
