/*
 * Device-type checks for an activity: one compares the build manufacturer string, the other asks
 * the package manager for either of two system features.
 */
package com.gartevex.cloak.app.presentation.util

import android.content.pm.PackageManager
import android.os.Build
import androidx.appcompat.app.AppCompatActivity

private const val AMAZON_MANUFACTURER_IDENTIFIER = "Amazon"


fun AppCompatActivity.isAmazonDevice(): Boolean {
    // Exact, case-sensitive string match.
    return Build.MANUFACTURER == AMAZON_MANUFACTURER_IDENTIFIER
}

fun AppCompatActivity.isTvDevice(): Boolean {
    return packageManager.hasSystemFeature(PackageManager.FEATURE_TELEVISION) ||
            packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK)
}
