package com.gartevex.cloak.app.application.value

/**
 * The wizard that follows the Auto-Secure wizard; the trusted network one carries the network's name.
 */
sealed class WizardType {
    class BatteryManagement : WizardType()
    class Analytics : WizardType()
    class LocationPermission : WizardType()
    class TrustedNetwork(val ssid: String) : WizardType()
}
