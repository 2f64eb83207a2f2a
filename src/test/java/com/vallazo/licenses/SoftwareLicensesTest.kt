/*
 * Checks the licences screen under Robolectric: rows built from the licences
 * LocalLicensesInputLocator reads from resources, a row opening the licence's page in
 * CustomWebViewActivity, and the toast shown for an address the page does not accept. Both the IO
 * and the Android main-thread schedulers run inline, so the Maybe of licences has been delivered
 * by the time setup() returns. Each test initializes LicenseInitializer with its own provider
 * before the activity starts.
 */
package com.vallazo.licenses

import android.app.Application
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartevex.cloak.R
import com.gartevex.cloak.app.data.repository.LocalLicensesInputLocator
import com.vallazo.licenses.presentation.feature.customWebview.CustomWebViewActivity
import com.vallazo.licenses.presentation.feature.licenseList.SoftwareLicensesActivity
import io.reactivex.Maybe
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import license.init.LicenseInitializer
import license.model.SoftwareLicense
import license.source.SoftwareLicensesProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import com.gartevex.cloak.AppTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AppTestRunner::class)
class SoftwareLicensesTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun trampolineSchedulers() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetSchedulers() {
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /** Starts the library as CloakApplication does, opens the list and binds each row. */
    private fun openList(provider: SoftwareLicensesProvider): Pair<SoftwareLicensesActivity, List<View>> {
        LicenseInitializer.INSTANCE.initialize(app, provider)
        val activity = Robolectric.buildActivity(SoftwareLicensesActivity::class.java).setup().get()
        val list: RecyclerView = activity.findViewById(R.id.licensesList)
        val adapter = list.adapter!!
        // Rows are made and bound by hand rather than read from a laid-out list; itemCount - 1
        // leaves out the last position, so the bound rows are expected to match the licences one
        // to one, as the first test asserts.
        val rows = (0 until adapter.itemCount - 1).map { position ->
            adapter.createViewHolder(list, adapter.getItemViewType(position))
                .also { adapter.bindViewHolder(it, position) }.itemView
        }
        return activity to rows
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun listShowsEachLicenceAndARowOpensItsPage() {
        val licenses = LocalLicensesInputLocator(app.resources).softwareLicenses.blockingGet()
        val (activity, rows) = openList(LocalLicensesInputLocator(app.resources))

        // joinToString uses its default ", " separator, so a licence with several licence types is
        // expected in that form in the type field.
        assertEquals(licenses.map { listOf(it.name, it.copyrightNotice, it.licenses.joinToString()) },
            rows.map { listOf(it.text(R.id.licenseName), it.text(R.id.licenseCopyright), it.text(R.id.licenseType)) })

        // The bundled list must hold at least thirteen licences, or this index throws before
        // anything is checked.
        rows[12].performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(CustomWebViewActivity::class.java.name, intent.component!!.className)
        // The captured intent starts a real CustomWebViewActivity, so the address is checked where
        // the WebView loads it, not only in the extras.
        val page = Robolectric.buildActivity(CustomWebViewActivity::class.java, intent).setup().get()
        assertEquals(licenses[12].website, shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun anAddressThePageDoesNotTakeShowsTheUnsupportedMessage() {
        // A plain http address; the click is expected to start no activity and to show the
        // unsupported-URL message formatted with this address.
        val website = "http://example.org/licence"
        val (activity, rows) = openList(object : SoftwareLicensesProvider {
            override val softwareLicenses = Maybe.just(listOf(SoftwareLicense("Lib", "Copyright", listOf("MIT License"), website)))
        })

        rows.single().performClick()
        // A null nextStartedActivity means the click launched nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(app.getString(R.string.licenses_label_unsupported_url, website), ShadowToast.getTextOfLatestToast())
    }
}
