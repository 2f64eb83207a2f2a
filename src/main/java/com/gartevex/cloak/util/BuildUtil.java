/*
 * Static checks of the running platform: the SDK level against Oreo, an exact, case-sensitive
 * match on the manufacturer string, and whether the package manager reports a television feature.
 */
package com.gartevex.cloak.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Platform and device checks of the older screens (the newer code asks DeviceFeaturesGateway).
 */
public final class BuildUtil {

    private BuildUtil() {
    }

    public static boolean isOsLowerThanOreo() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.O;
    }

    public static boolean isAmazonDevice() {
        return "Amazon".equals(Build.MANUFACTURER);
    }

    public static boolean isTvOs(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // Either feature counts as a TV, so a device that declares only leanback still returns
        // true.
        return packageManager.hasSystemFeature(PackageManager.FEATURE_TELEVISION)
                || packageManager.hasSystemFeature(PackageManager.FEATURE_LEANBACK);
    }
}
