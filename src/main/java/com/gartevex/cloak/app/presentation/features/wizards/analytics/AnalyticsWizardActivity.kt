/*
 * Shows the analytics opt-in wizard screen and acts as the view for its presenter. Clicks on the
 * continue button are throttled and passed to the presenter together with the checkbox's current
 * value. The presenter answers through the navigation and error methods here. Dependencies are
 * injected in onCreate before the click stream is set up, and that stream lives in a composite
 * that is cleared in onDestroy.
 */
package com.gartevex.cloak.app.presentation.features.wizards.analytics

import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.Toast

import com.jakewharton.rxbinding3.view.clicks
import com.gartevex.cloak.R
import com.gartevex.cloak.presentation.di.Injector
import com.gartevex.cloak.presentation.navigation.FeatureNavigator
import com.gartevex.cloak.presentation.presenter.PresenterOwnerActivity
import com.gartevex.cloak.tracking.AnalyticsTracker

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

class AnalyticsWizardActivity : PresenterOwnerActivity<AnalyticsWizardContract.Presenter>(R.layout.activity_analytics_wizard),
        AnalyticsWizardContract.View {

    @Inject lateinit var analyticsTracker: AnalyticsTracker
    @Inject lateinit var featureNavigator: FeatureNavigator

    private val disposables = CompositeDisposable()

    /**
     * Hands this activity to the presenter as its view.
     */
    override fun bindPresenter() = presenter.bind(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection comes first, so featureNavigator is set before any navigate call can arrive.
        Injector.initViewComponent(this)
                .inject(this)

        setupViews()
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }

    override fun navigateToStatusActivity() {
        featureNavigator.navigateToStatusActivityAsNewTask()
    }

    override fun navigateToVpnPermissionWizard() {
        featureNavigator.navigateToVpnPermissionWizard()
    }

    override fun showErrorOnEnablingWizard() {
        val errorMessage = getString(R.string.analytics_wizard_toast_enable_error_message)
        showErrorMessage(errorMessage)
    }

    override fun showErrorOnDisablingWizard() {
        val errorMessage = getString(R.string.analytics_wizard_toast_disable_error_message)
        showErrorMessage(errorMessage)
    }

    /**
     * The message comes from the failure itself and is shown unchanged.
     */
    override fun showUnknownError(message: String) {
        showErrorMessage(message)
    }

    private fun setupViews() {
        val button = findViewById<Button>(R.id.buttonContinue)
        // throttleFirst passes the first click and drops the rest for one second: taps at 0, 400
        // and 1200 ms give two presenter calls, at 0 and 1200 ms.
        button.clicks()
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe({
                    // The checkbox is read at click time, so the value sent is its latest state,
                    // not its state when the views were set up.
                    presenter.onButtonContinueClick(findViewById<CheckBox>(R.id.checkBoxAnalytics).isChecked)
                }, {
                    // An error ends the click stream, so after it is logged, further taps no
                    // longer reach the presenter.
                    Timber.e(it)
                })
                .addTo(disposables)
    }

    private fun showErrorMessage(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }
}
