/*
 * Keeps the split-tunnel settings in SharedPreferences under keys prefixed with baseKeyId. The
 * chosen app category is stored as an enum ordinal and the whitelisted package names as a string
 * set. Each operation is an Rx source that touches preferences only when subscribed.
 */
package app.tunnel.prefs

import android.content.SharedPreferences
import app.apps.model.AppCategory
import app.tunnel.repository.AlreTiaRepository
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class AlreTiaPrefs(baseKeyId: String, privateSharedPreferences: SharedPreferences) :
    BasePrefs(baseKeyId, privateSharedPreferences), AlreTiaRepository {


    private val selectedAppsTypeKey: String
        get() = "${baseKeyId}selected_apps_type"

    private val whitelistedAppsKey: String
        get() = "${baseKeyId}whitelisted_apps"

    override fun getSelectedAppsType(): Single<AppCategory> {
        // When no value is stored, the SYSTEM_AND_USER ordinal is used before converting back to
        // the enum.
        return Single.create(
            SingleOnSubscribe { emitter: SingleEmitter<AppCategory> ->
                emitter.onSuccess(
                    AppCategory.fromOrdinal(
                        privateSharedPreferences.getInt(selectedAppsTypeKey, AppCategory.SYSTEM_AND_USER.ordinal)
                    )
                )
            })
    }

    override fun getWhitelistedApps(): Single<List<String>> {
        return Single.create(SingleOnSubscribe { emitter: SingleEmitter<List<String>> ->
            val whitelistedApps = privateSharedPreferences.getStringSet(whitelistedAppsKey, HashSet())!!
            // The list follows the stored set's iteration order, not the order it was saved in.
            emitter.onSuccess(whitelistedApps.toList())
        })
    }

    override fun saveWhitelistedApps(whitelistedApps: List<String>): Completable {
        return Completable.create {
            // Converting to a set drops duplicate packages, and apply() writes to disk in the
            // background, so completion does not wait for the disk.
            privateSharedPreferences.edit()
                .remove(whitelistedAppsKey).putStringSet(
                    whitelistedAppsKey,
                    whitelistedApps.toMutableSet()
                ).apply()

            it.onComplete()
        }
    }

}
