/*
 * Answers device-type questions from the package manager and build info, each wrapped in
 * Single.fromCallable so the check runs on every subscription rather than once.
 */
package com.gartevex.cloak.app.data.gateway

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import com.gartevex.cloak.app.domain.gateway.DeviceFeaturesGateway

import io.reactivex.Single

class AndroidDeviceFeaturesGateway(
  private val context: Context
) : DeviceFeaturesGateway {

  override fun isTv(): Single<Boolean> = Single.fromCallable {
    // Either the television or the leanback feature is enough to count as a TV.
    context.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEVISION) ||
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
  }

  override fun isAmazonDevice(): Single<Boolean> = Single.fromCallable {
    Build.MANUFACTURER == AMAZON_MANUFACTURER_IDENTIFIER
  }
}
