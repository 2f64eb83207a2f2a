/*
 * Returns battery management instructions from the manufacturer gateway, which are fetched at most
 * once per interactor instance.
 */
package com.gartevex.cloak.app.application.interactor.wizard

import com.gartevex.cloak.app.domain.gateway.DeviceManufacturerInfoGateway
import io.reactivex.Single

internal class ObtainManufacturerBatteryManagementInstructionsInteractor(
    private val manufacturerGateway: DeviceManufacturerInfoGateway
) : ObtainManufacturerBatteryManagementInstructionsContract.Interactor {

    /**
     * cache() subscribes to the gateway on the first subscription and replays that result,
     * including an error, to every later execute caller.
     */
    private val instructions: Single<String> =
        manufacturerGateway.getBatteryInstructionsByManufacturer()
            .cache()

    override fun execute(): Single<String> {
        return instructions
    }
}
