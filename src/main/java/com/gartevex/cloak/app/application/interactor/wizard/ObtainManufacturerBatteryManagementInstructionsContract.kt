/*
 * Defines the contract that returns battery management instructions for the device's manufacturer
 * as text.
 */
package com.gartevex.cloak.app.application.interactor.wizard

import io.reactivex.Single

interface ObtainManufacturerBatteryManagementInstructionsContract {

    interface Interactor {
        fun execute(): Single<String>
    }
}
