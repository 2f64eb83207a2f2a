/*
 * Keeps apps whose package id contains the query, ignoring case. It then orders them by the first
 * dot-separated segment that starts with the query, after dropping com, org and net segments. An
 * empty result completes the Maybe without a value.
 */
package app.tunnel.usecase

import app.apps.model.ApplicationInfoModel
import io.reactivex.functions.Function
import io.reactivex.Maybe

class AppsByPackageFilter(private val query: String) :
    Function<List<ApplicationInfoModel>, Maybe<List<ApplicationInfoModel>>> {

    override fun apply(appsList: List<ApplicationInfoModel>):
            Maybe<List<ApplicationInfoModel>> {
        val list = appsList.filter {
            it.applicationPackage.contains(query, true)
        }.sortedWith(Comparator { app1, app2 ->
            val mutableApp1Packages = app1.applicationPackage.split(".").toMutableList()
            val mutableApp2Packages = app2.applicationPackage.split(".").toMutableList()
            // Every com, org or net segment is removed, wherever it sits in the id.
            mutableApp1Packages.removeAll(listOf("com","org","net"))
            mutableApp2Packages.removeAll(listOf("com","org","net"))
            var app1CharCount = 0
            var app1Index = 0
            for ((index, value) in mutableApp1Packages.withIndex() ) {
                // startsWith here is case-sensitive, and any hit makes indexOf return 0, so the
                // segment position stored in app1CharCount decides the order; with no hit, both
                // values stay 0. For example, with "goo", com.google.maps gives [google, maps] at
                // position 0, ahead of org.example.google at position 1.
                if (value.startsWith(query)) {
                    app1Index = value.indexOf(query,0,true).also {
                        app1CharCount = index
                    }
                    break
                }
            }
            var app2CharCount = 0
            var app2Index = 0
            for ((index, value) in mutableApp2Packages.withIndex() ) {
                if (value.startsWith(query)) {
                    app2Index = value.indexOf(query,0,true).also {
                        app2CharCount = index
                    }
                    break
                }
            }
            when {
                app1Index > app2Index -> 1
                app1Index < app2Index -> -1
                app1Index == app2Index -> {
                    when {
                        app1CharCount > app2CharCount -> 1
                        app1CharCount < app2CharCount -> -1
                        else -> 0
                    }
                }
                else -> 0
            }
        })
        return if (list.isNotEmpty()) {
            Maybe.just(list)
        } else Maybe.empty()
    }
}
