/*
 * Sets alreTiaState to ENABLED on every system app whose package id appears in the whitelist,
 * changing the given items and returning that same list; other apps are left untouched.
 */
package app.tunnel.usecase

import app.apps.model.ApplicationInfoModel
import app.apps.model.AlreTiaState
import io.reactivex.functions.BiFunction

/** Merger for all the system apps */
object SystemAppsMerger : BiFunction<List<ApplicationInfoModel>, List<String>, List<ApplicationInfoModel>> {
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
