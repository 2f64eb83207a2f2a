/*
 * Drives AlreTiaActivity under Robolectric against four fake installed packages, checking its app
 * list, filter chips, search box and checkbox selection. setUp runs IO-scheduler work inline and
 * initializes AlreTiaEntryPoint with the locators AlreTiaConfigurationModule provides. The second
 * test expects the whitelist the activity writes to be read back through a fresh module's output
 * locator, and the reverse. The helpers idle the main looper or lay the list out before reading
 * views, because rows and chips appear only after pending work runs.
 */
package com.vallazo.alretia.presentation.feature.alreTia

import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.gartevex.cloak.R
import com.gartevex.cloak.app.data.repository.AlreTiaExternalInputProviderLocator
import com.gartevex.cloak.app.data.repository.AlreTiaRecommendedAppsFiltersProvider
import com.gartevex.cloak.presentation.di.module.AlreTiaConfigurationModule
import com.vallazo.alretia.implementation.AlreTiaEntryPoint
import com.vallazo.alretia.implementation.AlreTiaTheme
import com.vallazo.alretia.presentation.feature.alreTia.filter.FilterChip
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.gartevex.cloak.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class AlreTiaActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Work subscribed on Schedulers.io() runs on the calling thread, so its results are posted
        // by the time the main looper is idled; tearDown undoes this.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // Notes asks for no INTERNET permission and is expected to be left out of the list; Phone
        // Services alone carries FLAG_SYSTEM, which the System apps chip is expected to keep.
        install("com.example.mail", "Mail", system = false, internet = true)
        install("com.example.notes", "Notes", system = false, internet = false)
        install("com.example.phone", "Phone Services", system = true, internet = true)
        install("com.netflix.mediaclient", "Netflix", system = false, internet = true)
        // as CloakApplication does, with the locator AlreTiaConfigurationModule provides
        val module = AlreTiaConfigurationModule()
        AlreTiaEntryPoint.initialize(app, module.providesExternalInputProviderLocator(
            module.providesRecommendedAppsFilterProvider(app)), AlreTiaTheme.DAY_NIGHT)
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun install(pkg: String, label: String, system: Boolean, internet: Boolean) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply {
                packageName = pkg
                nonLocalizedLabel = label
                flags = if (system) ApplicationInfo.FLAG_SYSTEM else 0
            }
            // Without the permission the requested list is null, not an empty array.
            requestedPermissions = if (internet) arrayOf("android.permission.INTERNET") else null
        })
    }

    private fun open(): AlreTiaActivity = Robolectric
        .buildActivity(AlreTiaActivity::class.java, Intent(app, AlreTiaActivity::class.java))
        .setup().get().also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun rows(activity: AlreTiaActivity): Map<String, CheckBox> {
        val list = activity.findViewById<RecyclerView>(R.id.appsListRecyclerView)
        // A RecyclerView creates child rows only when laid out; a 1000 by 5000 area leaves room
        // for every row of this short list, so childCount covers all apps.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 5000)
        // associate keeps insertion order, so the keys follow the on-screen order that the first
        // test compares; a repeated label would keep only its last row.
        return (0 until list.childCount).map { list.getChildAt(it) }.associate {
            it.findViewById<TextView>(R.id.application_name).text.toString() to
                it.findViewById<CheckBox>(R.id.is_selected_apps)
        }
    }

    private fun chips(activity: AlreTiaActivity): List<FilterChip> {
        val layout = activity.findViewById<LinearLayout>(R.id.filtersScrollView)
        return (0 until layout.childCount).map { layout.getChildAt(it) as FilterChip }
    }

    private fun FilterChip.label() = findViewById<TextView>(R.id.button).text.toString()

    @Test
    fun listsTheAppsThatUseTheNetworkFiltersAndSearches() {
        val activity = open()
        // A row labelled Cloak, if any, is ignored; the rest are expected in label order, with
        // Notes absent.
        assertEquals(listOf("Mail", "Netflix", "Phone Services"), rows(activity).keys.filter { it != "Cloak" })
        assertEquals(listOf("Recommended", "User apps", "System apps"), chips(activity).map { it.label() })

        val system = chips(activity)[2].findViewById<TextView>(R.id.button)
        system.performClick(); idle()
        assertEquals(setOf("Phone Services"), rows(activity).keys)
        // A second click on the same chip is expected to lift the filter and bring the user apps
        // back.
        system.performClick(); idle()
        assertTrue(rows(activity).keys.containsAll(listOf("Mail", "Netflix", "Phone Services")))

        val search = activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.search).actionView as SearchView
        // The upper-case query MAI is expected to match Mail, so the search ignores case; passing
        // false submits nothing, so the filtering comes from the text change alone.
        search.setQuery("MAI", false); idle()
        assertEquals(setOf("Mail"), rows(activity).keys)
    }

    @Test
    fun aCheckedAppIsHandedToTheConnection() {
        val activity = open()
        rows(activity).getValue("Mail").performClick(); idle()

        // A new module instance's output locator sees the click, so the whitelist outlives the
        // module the activity was set up with.
        val output = AlreTiaConfigurationModule().providesExternalAlreTiaOutputLocator()
        assertEquals(listOf("com.example.mail"), output.whiteListOutputRepo.observeWhiteList().blockingGet())

        // Saving through the input side and reopening checks the other direction: the stored list
        // sets the checkboxes, and Mail's earlier selection is replaced rather than merged.
        output.whiteListInput.saveWhiteList(listOf("com.example.phone")).blockingAwait()
        val reopened = rows(open())
        assertTrue(reopened.getValue("Phone Services").isChecked)
        assertTrue(!reopened.getValue("Mail").isChecked)
    }
}
