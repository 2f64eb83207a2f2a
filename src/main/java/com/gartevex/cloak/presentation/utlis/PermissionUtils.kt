/*
 * Answers whether fine location access is usable: on API 29 and later it checks the runtime
 * permission, below that it returns true without checking.
 */
package com.gartevex.cloak.presentation.utlis

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

class PermissionUtils {

    companion object {

        fun isLocationPermissionNecessaryAndGranted(context: Context): Boolean {
            // Example: with SDK_INT 28 the result is true even if the permission was never
            // granted.
            return if (Build.VERSION.SDK_INT <= 28) {
                true
            } else {
                context.checkSelfPermission(ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
            }
        }
    }

}
