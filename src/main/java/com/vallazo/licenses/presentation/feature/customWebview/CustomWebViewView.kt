/*
 * View contract: the screen loads its requested URL when asked.
 */
package com.vallazo.licenses.presentation.feature.customWebview

interface CustomWebViewView {

    fun loadUrl2()
}
