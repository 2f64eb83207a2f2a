/*
 * Reports location permission and GPS state as Singles; both methods share one permission check
 * that treats older Android versions as needing no runtime grant.
 */
package com.gartevex.cloak.app.data.gateway

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build

import androidx.core.content.ContextCompat

import com.gartevex.cloak.app.domain.gateway.LocationGateway

import io.reactivex.Single

class AndroidLocationGateway(
  private val application: Application
) : LocationGateway {

  override fun isLocationPermissionsGranted(): Single<Boolean> = Single.fromCallable {
    isLocationPermissionNecessaryAndGranted()
  }

  /**
   * On API 28 (P) and below this returns true without checking; from API 29 on it requires
   * ACCESS_FINE_LOCATION to be granted.
   */
  private fun isLocationPermissionNecessaryAndGranted(): Boolean =
    Build.VERSION.SDK_INT <= Build.VERSION_CODES.P ||
        application.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) ==
        PackageManager.PERMISSION_GRANTED

  override fun isLocationEnabled(): Single<Boolean> = Single.create { emitter ->
    if (isLocationPermissionNecessaryAndGranted()) {
      // Only the GPS provider is checked; any exception, including a null LocationManager reaching
      // the !! operator, is reported as a missing-permission failure rather than its own cause.
      try {
        val manager = ContextCompat.getSystemService(application, LocationManager::class.java)
        emitter.onSuccess(manager!!.isProviderEnabled(LocationManager.GPS_PROVIDER))
      } catch (exception: Exception) {
        emitter.onError(LocationGateway.MissingLocationPermissionsFailure())
      }
    } else {
      emitter.onError(LocationGateway.MissingLocationPermissionsFailure())
    }
  }
}
