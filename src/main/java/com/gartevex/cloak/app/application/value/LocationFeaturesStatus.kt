/*
 * Three singleton states for location features; being sealed, a `when` over them can be
 * exhaustive.
 */
package com.gartevex.cloak.app.application.value

sealed class LocationFeaturesStatus {
    object Enabled : LocationFeaturesStatus()
    object Disabled : LocationFeaturesStatus()
    object RequiresLocationPermissions : LocationFeaturesStatus()
}
