/*
 * Flags user apps found in the whitelist as ENABLED by changing the passed items directly and
 * returning the input list; unlisted apps keep whatever state they had.
 */
package app.tunnel.usecase

import app.apps.model.ApplicationInfoModel
import app.apps.model.AlreTiaState
import io.reactivex.functions.BiFunction

/** Merger for all the user apps */
object UserAppsMerger : BiFunction<List<ApplicationInfoModel>, List<String>, List<ApplicationInfoModel>> {
    override fun apply(apps: List<ApplicationInfoModel>, whitelist: List<String>):
            List<ApplicationInfoModel> {
        for (a in apps) {
            if (whitelist.contains(a.applicationPackage)) {
                a.alreTiaState = AlreTiaState.ENABLED
            }
        }
        return apps
    }
}
