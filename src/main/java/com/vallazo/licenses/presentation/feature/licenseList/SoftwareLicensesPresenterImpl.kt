/*
 * Loads the license list and hands it to the view, and checks a tapped license's website before it
 * is opened. The interactor's Single is cached when this object is built, so repeated start calls
 * replay the first result instead of loading again. Each subscription runs on the io scheduler and
 * delivers on the main thread. cleanUp disposes the subscriptions.
 */
package com.vallazo.licenses.presentation.feature.licenseList

import android.webkit.URLUtil
import license.interactor.ObtainSoftwareLicensesInteractor
import license.model.SoftwareLicense
import io.reactivex.functions.Consumer
import io.reactivex.Single

class SoftwareLicensesPresenterImpl(obtainSoftwareLicensesInteractor: ObtainSoftwareLicensesInteractor) :
		SoftwareLicensesPresenter {

	override var view: SoftwareLicensesView? = null

	private val disposables = io.reactivex.disposables.CompositeDisposable()

	private val licenses: Single<List<SoftwareLicense>> = obtainSoftwareLicensesInteractor.execute().cache()

	override fun onLicenseClicked(softwareLicense: SoftwareLicense) {
		if (URLUtil.isHttpsUrl(softwareLicense.website))
			view?.openWebsite(softwareLicense.website)
		else
			view?.showUnsupportedUrl(softwareLicense.website)
	}

	override fun start() {
		val disposable = licenses.subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(Consumer<List<SoftwareLicense>> { view?.showLicenses(it) },
						Consumer<Throwable> { timber.log.Timber.e(it, "Error getting software licenses.") })
		disposables.add(disposable)
	}

	override fun cleanUp() {
		// clear disposes the current subscriptions but keeps the container usable, so a later
		// start can subscribe again.
		disposables.clear()
		super.cleanUp()
	}
}
