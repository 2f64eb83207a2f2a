/*
 * Presenter contract for the web view screen, bound to CustomWebViewView.
 */
package com.vallazo.licenses.presentation.feature.customWebview

import license.presentation.base.BasePresenter

interface CustomWebViewPresenter : BasePresenter<CustomWebViewView>
