package app.tunnel.usecase

import app.split.tunnel.data.model.ApplicationInfoModel
import i.a.d0.j_2
import i.a.l_2

class AppsByNameFilter(private val query: String) :
    j_2<List<ApplicationInfoModel>, l_2<List<ApplicationInfoModel>>> {

    /**
     * Keeps apps whose name contains the query, ignoring case, and puts the earliest match first.
     * For example, with "ma", "Mail" (index 0) comes before "Email" (index 1).
     */
    override fun apply(appsList: List<ApplicationInfoModel>):
            l_2<List<ApplicationInfoModel>> {
        val list = appsList.filter {
            it.applicationName.contains(query, true)
        }.sortedWith(Comparator { app1, app2 ->
            val app1Index = app1.applicationName.indexOf(query,0,true)
            val app2Index = app2.applicationName.indexOf(query,0,true)
            // Ties keep their input order because sortedWith is stable.
            when {
                app1Index > app2Index -> 1
                app1Index < app2Index -> -1
                else -> 0
            }
        })
        return if (list.isNotEmpty()) {
            l_2.n(list)
        } else l_2.j()
    }
}
