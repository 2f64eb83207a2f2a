/*
 * Exposes the location-permission check as a Single, re-evaluated on each subscription through
 * defer.
 */
package com.gartevex.cloak.app.data.gateway

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import com.gartevex.cloak.app.domain.gateway.PermissionsGateway

import io.reactivex.Single

class AndroidPermissionsGateway(
  private val context: Context
) : PermissionsGateway {

  // After Android P, reading the SSID requires the location permission
  override fun isLocationPermissionNecessaryAndGranted(): Single<Boolean> =
      Single.defer {
        // True outright on API 28 and below; otherwise true only when ACCESS_FINE_LOCATION is
        // granted, so false means a newer device lacks the grant.
        Single.just(Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ||
            context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
        )
      }
}
