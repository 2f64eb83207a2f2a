/*
 * On start, tells the bound view to load its URL, if bound.
 */
package com.vallazo.licenses.presentation.feature.customWebview

class CustomWebViewPresenterImpl : CustomWebViewPresenter {

	override var view: CustomWebViewView? = null

	override fun start() {
		view?.loadUrl2()
	}
}
