/*
 * Implements FeatureNavigator by starting activities from the given Activity. Each wizard gets an
 * explicit intent, the status screen opens as a fresh task, and system settings opens through an
 * implicit action. The trusted-network wizard receives the current SSID as a string extra. Every
 * method calls startActivity at once and returns nothing.
 */
package com.gartevex.cloak.presentation.navigation

import android.app.Activity
import android.content.Intent
import android.provider.Settings

import com.gartevex.cloak.app.presentation.features.status.StatusActivity
import com.gartevex.cloak.app.presentation.features.wizards.analytics.AnalyticsWizardActivity
import com.gartevex.cloak.app.presentation.features.wizards.battery.BatteryManagementWizardActivity
import com.gartevex.cloak.app.presentation.features.wizards.locations.LocationPermissionWizardActivity
import com.gartevex.cloak.app.presentation.features.wizards.network.TrustedNetworkWizardActivity
import com.gartevex.cloak.app.presentation.features.wizards.vpn.VpnPermissionWizardActivity

/**
 * The SSID extra is stored under this key, and the receiving wizard must read the same key.
 */
private const val EXTRA_CURRENT_SSID = "com.gartevex.cloak.ui.extras.EXTRA_CURRENT_SSID"

class DefaultFeatureNavigator(private val context: Activity) :
    FeatureNavigator {

    override fun navigateToAnalyticsWizard() {
        val intent = Intent(context, AnalyticsWizardActivity::class.java)
        context.startActivity(intent)
    }

    override fun navigateToBatteryManagementWizard() {
        val intent = Intent(context, BatteryManagementWizardActivity::class.java)
        context.startActivity(intent)
    }

    override fun navigateToLocationPermissionWizard() {
        val intent = Intent(context, LocationPermissionWizardActivity::class.java)
        context.startActivity(intent)
    }

    /**
     * This opens the same LocationPermissionWizardActivity as navigateToLocationPermissionWizard.
     */
    override fun navigateToLocationsPermissionsWizard() {
        val intent = Intent(context, LocationPermissionWizardActivity::class.java)
        context.startActivity(intent)
    }

    override fun navigateToStatusActivityAsNewTask() {
        val intent = Intent(context, StatusActivity::class.java).apply {
            // NEW_TASK with CLEAR_TASK clears the existing task before StatusActivity starts, so
            // Back does not return to earlier screens.
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        }
        context.startActivity(intent)
    }

    override fun navigateToSystemSettings() {
        val intent = Intent(Settings.ACTION_SETTINGS).apply {
            // The settings screen is started in its own task rather than stacked on this app's
            // task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(intent)
    }

    override fun navigateToTrustedNetworkWizard(ssid: String) {
        val intent = Intent(context, TrustedNetworkWizardActivity::class.java).apply {
            putExtra(EXTRA_CURRENT_SSID, ssid)
        }
        context.startActivity(intent)
    }

    override fun navigateToVpnPermissionWizard() {
        val intent = Intent(context, VpnPermissionWizardActivity::class.java)
        context.startActivity(intent)
    }
}
