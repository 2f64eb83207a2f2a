/*
 * Shows software licenses in a RecyclerView and acts as the view for the presenter. Tapping a row
 * reaches presenter.onLicenseClicked through the adapter's callback. The presenter then calls
 * openWebsite, which asks the navigator to open a custom web view, or calls showUnsupportedUrl,
 * which shows a long toast naming the rejected address. showLicenses swaps in a new list on the
 * adapter.
 */
package com.vallazo.licenses.presentation.feature.licenseList

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.ids.LayoutIds
import app.resources.ids.StringIds
import app.licenses.core.ViewIds
import license.model.SoftwareLicense
import license.di.LicenseComponentHolder
import license.presentation.navigation.Navigator
import com.vallazo.licenses.presentation.feature.licenseList.adapter.LicenseListAdapter
import com.vallazo.licenses.presentation.feature.owner.presenter.PresenterOwnerActivity
import javax.inject.Inject

class SoftwareLicensesActivity : PresenterOwnerActivity<SoftwareLicensesPresenter>(), SoftwareLicensesView {

	@Inject
	lateinit var featureNavigator: Navigator

	/**
	 * The lambda reads presenter only when a row is tapped, so building the adapter as a field
	 * doesn't touch presenter before injection in onCreate.
	 */
	private val licenseAdapter: LicenseListAdapter = LicenseListAdapter {
		presenter.onLicenseClicked(it)
	}
	override fun openWebsite(website: String) = featureNavigator.openCustomWebView(website)

	override fun bindPresenter() = presenter.bind(this)

	override fun showLicenses(licenses: List<SoftwareLicense>) {
		// Assigning goes through the adapter's observable setter, which redraws every row.
		licenseAdapter.softwareLicenseList = licenses
	}

	override fun showUnsupportedUrl(website: String) {
		// The website is the format argument of the string resource.
		Toast.makeText(this, getString(StringIds.labelResourceId, website), Toast.LENGTH_LONG).show()
	}

    override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(LayoutIds.activitySoftwareLicenses)
		LicenseComponentHolder.INSTANCE.createPresenterComponent(this).injectSoftwareLicenses(this)

		val licensesList = findViewById<RecyclerView>(ViewIds.licensesList)
		licensesList.adapter = licenseAdapter
		licensesList.layoutManager = LinearLayoutManager(this)
		licensesList.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))

		setSupportActionBar(findViewById<Toolbar>(ViewIds.toolbar))
		supportActionBar?.setDisplayHomeAsUpEnabled(true)
	}
}
