/*
 * Navigates by starting activities from the activity it was built with. Opening a web view
 * launches CustomWebViewActivity with the URL attached.
 */
package license.presentation.navigation

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.vallazo.licenses.presentation.feature.customWebview.CustomWebViewActivity

/**
 * [Navigator] implementation which uses activities to do navigation between them
 */
class ActivityNavigator(private val context: AppCompatActivity) : Navigator {

    override fun openCustomWebView(url: String) {
        context.startActivity(Intent(context, CustomWebViewActivity::class.java).apply {
            // The URL travels as a string extra under this key, which the receiving activity has
            // to use to read it back.
            putExtra("REQUEST_URL_KEY", url)
        })
    }
}
