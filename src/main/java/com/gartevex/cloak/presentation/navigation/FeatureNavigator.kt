/*
 * Declares the navigation actions a screen can request, so callers depend on this interface rather
 * than on intents and activity classes.
 */
package com.gartevex.cloak.presentation.navigation

interface FeatureNavigator {

    fun navigateToAnalyticsWizard()

    fun navigateToBatteryManagementWizard()

    fun navigateToLocationPermissionWizard()

    fun navigateToLocationsPermissionsWizard()

    fun navigateToStatusActivityAsNewTask()

    fun navigateToSystemSettings()

    fun navigateToTrustedNetworkWizard(ssid: String)

    fun navigateToVpnPermissionWizard()
}
