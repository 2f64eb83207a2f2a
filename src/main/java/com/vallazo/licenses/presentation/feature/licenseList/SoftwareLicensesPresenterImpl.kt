package com.vallazo.licenses.presentation.feature.licenseList

import android.webkit.URLUtil
import license.interactor.ObtainSoftwareLicensesInteractor
import license.model.SoftwareLicense
import i.a.d0.f_2
import i.a.w

class SoftwareLicensesPresenterImpl(obtainSoftwareLicensesInteractor: ObtainSoftwareLicensesInteractor) :
		SoftwareLicensesPresenter {

	override var view: SoftwareLicensesView? = null

	private val disposables = i.a.c0.a()

	/**
	 * Built once when the presenter is created. Each start subscribes to this same source again.
	 */
	private val licenses: w<List<SoftwareLicense>> = obtainSoftwareLicensesInteractor.execute().g()

	override fun onLicenseClicked(softwareLicense: SoftwareLicense) {
		// Only https URLs open. Plain http, empty or malformed values show the unsupported message
		// instead.
		if (URLUtil.isHttpsUrl(softwareLicense.website))
			view?.openWebsite(softwareLicense.website)
		else
			view?.showUnsupportedUrl(softwareLicense.website)
	}

	override fun start() {
		val disposable = licenses.y(i.a.j0.a.b()).u(i.a.b0.c.a.c())
				.w(f_2<List<SoftwareLicense>> { view?.showLicenses(it) },
						f_2<Throwable> { m.a.a.d(it, "Error getting software licenses.") })
		disposables.c(disposable)
	}

	override fun cleanUp() {
		disposables.d()
		super.cleanUp()
	}
}
