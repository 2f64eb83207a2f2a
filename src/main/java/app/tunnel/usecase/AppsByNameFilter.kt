/*
 * Keeps apps whose name contains the query, ignoring case, and orders them by where the match
 * starts. It emits nothing when no app matches.
 */
package app.tunnel.usecase

import app.apps.model.ApplicationInfoModel
import io.reactivex.functions.Function
import io.reactivex.Maybe

class AppsByNameFilter(private val query: String) :
    Function<List<ApplicationInfoModel>, Maybe<List<ApplicationInfoModel>>> {

    override fun apply(appsList: List<ApplicationInfoModel>):
            Maybe<List<ApplicationInfoModel>> {
        val list = appsList.filter {
            it.applicationName.contains(query, true)
        }.sortedWith(Comparator { app1, app2 ->
            val app1Index = app1.applicationName.indexOf(query,0,true)
            val app2Index = app2.applicationName.indexOf(query,0,true)
            when {
                app1Index > app2Index -> 1
                app1Index < app2Index -> -1
                else -> 0
            }
        })
        return if (list.isNotEmpty()) {
            Maybe.just(list)
        } else Maybe.empty()
    }
}
