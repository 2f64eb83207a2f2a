/*
 * Presenter contract for the license list, adding the row-tap handler.
 */
package com.vallazo.licenses.presentation.feature.licenseList

import license.model.SoftwareLicense
import license.presentation.base.BasePresenter

interface SoftwareLicensesPresenter : BasePresenter<SoftwareLicensesView> {

	fun onLicenseClicked(softwareLicense: SoftwareLicense)
}
