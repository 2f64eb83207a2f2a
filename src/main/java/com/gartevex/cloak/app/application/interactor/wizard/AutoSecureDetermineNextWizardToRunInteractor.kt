/*
 * Chooses the next setup wizard after the user decides whether to enable auto-secure. execute
 * first tracks the choice and saves it. When enabled, it gathers permission, device and network
 * facts in one zip and decides from them. When disabled, it looks only at the device type. An
 * Analytics or LocationPermission result also marks the wizards as finished before it is emitted.
 */
package com.gartevex.cloak.app.application.interactor.wizard

import com.gartevex.cloak.app.application.value.WizardType
import com.gartevex.cloak.app.domain.gateway.AnalyticsGateway
import com.gartevex.cloak.app.domain.gateway.DeviceFeaturesGateway
import com.gartevex.cloak.app.domain.gateway.NetworkGateway
import com.gartevex.cloak.app.domain.gateway.PermissionsGateway
import com.gartevex.cloak.app.domain.repository.WizardSettingsRepository
import com.gartevex.cloak.domain.repository.NetworkSettingsRepository
import com.gartevex.cloak.tracking.events.AutosecureEvent
import io.reactivex.Single

internal class AutoSecureDetermineNextWizardToRunInteractor(
    private val permissionsGateway: PermissionsGateway,
    private val deviceFeaturesGateway: DeviceFeaturesGateway,
    private val wizardSettingsRepository: WizardSettingsRepository,
    private val networkSettingsRepository: NetworkSettingsRepository,
    private val networkGateway: NetworkGateway,
    private val analyticsGateway: AnalyticsGateway
) : AutoSecureDetermineNextWizardToRunContract.Interactor {

    /**
     * A device that is neither an Amazon device nor a TV gets battery management. Any Amazon
     * device or TV goes to Analytics instead; for example, isAmazonDevice=false with isTv=true
     * gives Analytics.
     */
    private fun deviceSetupWizards(isAmazonDevice: Boolean, isTv: Boolean): WizardType {
        return when {
            !isAmazonDevice && !isTv -> WizardType.BatteryManagement()
            else -> WizardType.Analytics()
        }
    }

    /**
     * zip emits only when all seven sources succeed. If any one of them errors, the whole Single
     * errors and no wizard is chosen.
     */
    private fun getWizardTypeWhenAutosecureIsEnabled(): Single<WizardType> {
        return Single.zip(
            permissionsGateway.isLocationPermissionNecessaryAndGranted(),
            deviceFeaturesGateway.isAmazonDevice(),
            deviceFeaturesGateway.isTv(),
            networkSettingsRepository.getTrustedNetworks(),
            networkGateway.getCurrentNetworkSsid(),
            networkGateway.isMobileConnection(),
            networkGateway.isWifiConnection()
        ) { locationPermissionsGranted, isAmazonDevice, isTv, trustedNetworks, networkSsid,
            isMobile, isWifi ->
            when {
                // Without location permission, every other gathered value is ignored and
                // LocationPermission is returned.
                locationPermissionsGranted -> {
                    when {
                        // Mobile is checked before Wi-Fi, so when both flags are true the
                        // trusted-network step is skipped in favour of battery management.
                        isMobile -> WizardType.BatteryManagement()
                        isWifi -> {
                            when {
                                // For example, SSID "Cafe" with trusted list ["Home"] gives
                                // TrustedNetwork("Cafe"). An empty SSID, or one already in the
                                // list, falls through to the device-type choice.
                                networkSsid.isNotEmpty() && !trustedNetworks.contains(networkSsid) ->
                                    WizardType.TrustedNetwork(networkSsid)
                                else -> deviceSetupWizards(isAmazonDevice, isTv)
                            }
                        }
                        // Neither mobile nor Wi-Fi: connection type unknown
                        else -> WizardType.BatteryManagement()
                    }
                }
                else -> WizardType.LocationPermission()
            }
        }
    }

    /**
     * The tracking call has no error handling here, so an analytics error fails the whole Single
     * before the auto-secure setting is saved.
     */
    override fun execute(isAutosecureEnabled: Boolean): Single<WizardType> {
        return analyticsGateway.trackActionEvent(
            AutosecureEvent(isAutosecureEnabled)
        ).andThen(
            networkSettingsRepository.saveIsAutosecureEnabled(
                enabled = isAutosecureEnabled
            )
        ).andThen(
            Single.defer {
                // defer postpones building the branch's sources until the tracking and the save
                // have both completed.
                if (isAutosecureEnabled) {
                    getWizardTypeWhenAutosecureIsEnabled()
                } else {
                    Single.zip(
                        deviceFeaturesGateway.isAmazonDevice(),
                        deviceFeaturesGateway.isTv()
                    ) { isAmazonDevice, isTv -> deviceSetupWizards(isAmazonDevice, isTv) }
                }
            }
        ).flatMap {
            // saveWizardsFinished(true) is written only for Analytics and LocationPermission, and
            // a failure of that save fails the Single. Every other wizard type is emitted without
            // saving anything.
            when (it) {
                is WizardType.Analytics, is WizardType.LocationPermission ->
                    wizardSettingsRepository.saveWizardsFinished(finished = true).andThen(
                        Single.just(it)
                    )
                else -> Single.just(it)
            }
        }
    }
}
