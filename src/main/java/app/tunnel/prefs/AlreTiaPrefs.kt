package app.tunnel.prefs

import android.content.SharedPreferences
import app.apps.model.AppCategory
import app.tunnel.repository.AlreTiaRepository
import i.a.b_2
import i.a.w
import i.a.x
import i.a.z

class AlreTiaPrefs(baseKeyId: String, privateSharedPreferences: SharedPreferences) :
    BasePrefs(baseKeyId, privateSharedPreferences), AlreTiaRepository {


    /**
     * Keys start with baseKeyId, so different prefixes can share one preferences file without
     * clashing.
     */
    private val selectedAppsTypeKey: String
        get() = "${baseKeyId}selected_apps_type"

    private val whitelistedAppsKey: String
        get() = "${baseKeyId}whitelisted_apps"

    override fun getSelectedAppsType(): w<AppCategory> {
        // The category is stored as its enum ordinal, so reordering AppCategory changes what saved
        // values mean. With no stored value it defaults to SYSTEM_AND_USER.
        return w.h(
            z { emitter: x<AppCategory> ->
                emitter.c(
                    AppCategory.fromOrdinal(
                        privateSharedPreferences.getInt(selectedAppsTypeKey, AppCategory.SYSTEM_AND_USER.ordinal)
                    )
                )
            })
    }

    override fun getWhitelistedApps(): w<List<String>> {
        return w.h(z { emitter: x<List<String>> ->
            val whitelistedApps = privateSharedPreferences.getStringSet(whitelistedAppsKey, HashSet())!!
            emitter.c(whitelistedApps.toList())
        })
    }

    override fun saveWhitelistedApps(whitelistedApps: List<String>): b_2 {
        return b_2.i {
            // Stored as a string set, so duplicate package ids collapse into one. apply() updates
            // memory at once and writes to disk in the background.
            privateSharedPreferences.edit()
                .remove(whitelistedAppsKey).putStringSet(
                    whitelistedAppsKey,
                    whitelistedApps.toMutableSet()
                ).apply()

            it.b()
        }
    }

}
