/*
 * Holds the key prefix and the preferences that subclasses build their keys from.
 */
package app.tunnel.prefs

import android.content.SharedPreferences

open class BasePrefs(protected val baseKeyId: String, protected val privateSharedPreferences: SharedPreferences)
