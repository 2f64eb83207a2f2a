package license.di.component

import com.vallazo.licenses.presentation.feature.customWebview.CustomWebViewActivity
import com.vallazo.licenses.presentation.feature.licenseList.SoftwareLicensesActivity

/**
 * Per-activity graph, created anew on each createPresenterComponent call.
 */
interface ActivityComponent {
    /**
     * Injects a [CustomWebViewActivity] instance with dependencies
     */
    fun injectCustomWebView(activity: CustomWebViewActivity)

    /**
     * Injects a [SoftwareLicensesActivity] instance with dependencies
     */
    fun injectSoftwareLicenses(activity: SoftwareLicensesActivity)
}
