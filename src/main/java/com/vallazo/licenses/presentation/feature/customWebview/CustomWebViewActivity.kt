/*
 * Shows a web page whose address arrives in the starting intent under REQUEST_URL_KEY, under a
 * toolbar with up navigation enabled. The presenter's start calls loadUrl2 on this view, and
 * loadUrl2 reads the extra and hands it to the WebView.
 */
package com.vallazo.licenses.presentation.feature.customWebview

import android.os.Bundle
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import app.resources.ids.LayoutIds
import app.licenses.core.ViewIds
import license.di.LicenseComponentHolder
import com.vallazo.licenses.presentation.feature.owner.presenter.PresenterOwnerActivity

class CustomWebViewActivity : PresenterOwnerActivity<CustomWebViewPresenter>(), CustomWebViewView {

	companion object {
		const val REQUEST_URL_KEY = "REQUEST_URL_KEY"
	}

	override fun bindPresenter() = presenter.bind(this)

	override fun loadUrl2() {
		// A missing extra gives null, so nothing is loaded and the WebView stays blank.
		intent.getStringExtra(REQUEST_URL_KEY)?.let {
			findViewById<WebView>(ViewIds.webView).loadUrl(it)
		}
	}

    override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(LayoutIds.activityCustomWebView)
		LicenseComponentHolder.INSTANCE.createPresenterComponent(this)
				.injectCustomWebView(this)

		setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
	}
}
