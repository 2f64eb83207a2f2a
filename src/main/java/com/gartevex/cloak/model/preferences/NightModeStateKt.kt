@file:JvmName("NightModeStateKt")

package com.gartevex.cloak.model.preferences

import android.os.Build
import androidx.appcompat.app.AppCompatDelegate

/**
 * Depending on the OS version sets the value for the MODE_NIGHT_FOLLOW_SYSTEM or MODE_NIGHT_AUTO_BATTERY
 */
internal val SYSTEM_THEME: Int = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
    // Following the system theme is used only above API 28; older versions use battery saver
    // instead.
    AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
} else {
    AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
}
