/*
 * View contract: show licenses, report rejected URLs, open websites.
 */
package com.vallazo.licenses.presentation.feature.licenseList

import license.model.SoftwareLicense

interface SoftwareLicensesView {

    fun showLicenses(licenses: List<SoftwareLicense>)

    fun showUnsupportedUrl(website: String)

    fun openWebsite(website: String)
}
