/*
 * Reports, as Singles, whether the device is an Amazon device and whether it is a TV.
 */
package com.gartevex.cloak.app.domain.gateway

import io.reactivex.Single

interface DeviceFeaturesGateway {
    fun isAmazonDevice(): Single<Boolean>

    fun isTv(): Single<Boolean>
}
