/*
 * Marks each app whose package is in the whitelist as ENABLED and returns the same list with its
 * items changed in place; apps that are not listed keep their existing state.
 */
package app.tunnel.usecase

import app.apps.model.ApplicationInfoModel
import app.apps.model.AlreTiaState
import io.reactivex.functions.BiFunction

/** Merger for all the system and user apps */
object SystemAndUserAppsMerger :
    BiFunction<List<ApplicationInfoModel>, List<String>, List<ApplicationInfoModel>> {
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
