package com.gartevex.cloak.app.domain.gateway

import i.a.Single

interface DeviceManufacturerInfoGateway {
    /**
     * Yields the instructions as a single string.
     */
    val batteryInstructionsByManufacturer: Single<String>
}
