/*
 * Defines the two-way contract between the auto-secure service and its controller. The controller
 * drives the service's notifications and messages, and the service reports its lifecycle through
 * setService, onStartService, removeService and cleanUp.
 */
package com.gartevex.cloak.app.presentation.features.autosecure

interface AutoSecureContract {

    interface Service {
        fun showForegroundNotification()
        fun showVpnPermissionsNeededMessage()
        fun clearAutosecureNotification()
        fun showDisconnectedTrustedNotification()
        fun showDisconnectedUntrustedNotification()
        fun showNoNetworkNotification()
        fun showLocationPermissionsNeededMessage()
        fun showGpsRequiredMessage()
    }

    interface Controller {
        fun onStartService()
        fun setService(autoSecureService: AutoSecureService)
        fun removeService()
        fun cleanUp()
    }
}
