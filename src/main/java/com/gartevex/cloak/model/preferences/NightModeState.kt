package com.gartevex.cloak.model.preferences

import androidx.appcompat.app.AppCompatDelegate

/**
 * Represents the possible states for the APP theme (night mode or not)
 */
enum class NightModeState(val value: Int) {
    /**
     * Non-night mode state
     */
    LIGHT(AppCompatDelegate.MODE_NIGHT_NO),

    /**
     * Night mode state
     */
    DARK(AppCompatDelegate.MODE_NIGHT_YES),

    /**
     * System based state
     */
    SYSTEM(SYSTEM_THEME)
}
