/*
 * Yields, as a Single, battery instructions text chosen by device manufacturer.
 */
package com.gartevex.cloak.app.domain.gateway

import io.reactivex.Single

interface DeviceManufacturerInfoGateway {
    fun getBatteryInstructionsByManufacturer(): Single<String>
}
