/*
 * Shows the Autosecure wizard screen, turns taps on its enable and disable buttons into presenter
 * calls, and opens whichever wizard the presenter picks next through the feature navigator. On
 * create it injects dependencies, asks the presenter to track the screen, then wires the buttons.
 * Every click subscription goes into one CompositeDisposable that is cleared on destroy.
 */
package com.gartevex.cloak.app.presentation.features.wizards.autosecure

import android.os.Bundle
import android.widget.Button

import com.gartevex.cloak.R
import com.gartevex.cloak.presentation.di.Injector
import com.gartevex.cloak.presentation.navigation.FeatureNavigator
import com.gartevex.cloak.presentation.presenter.PresenterOwnerActivity
import com.gartevex.cloak.tracking.AnalyticsTracker
import com.gartevex.cloak.ui.dialogs.AlertDialogExitWizardFragment

import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * Throttle window for each button: with taps at 0 ms, 400 ms and 1100 ms, the first and third are
 * handled and the 400 ms tap is dropped.
 */
private const val CLICK_MILLISECONDS = 1000L

class AutosecureWizardActivity : PresenterOwnerActivity<AutosecureWizardContract.Presenter>(R.layout.activity_autosecure_wizard),
    AutosecureWizardContract.View {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var featureNavigator: FeatureNavigator

    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection fills the lateinit fields; reading them before this line would throw.
        Injector.initViewComponent(this).inject(this)
        presenter.onCreateTrackScreen()
        setupViews()
    }

    override fun showAnalyticsWizard() {
        featureNavigator.navigateToAnalyticsWizard()
    }

    override fun showLocationPermissionWizard() {
        featureNavigator.navigateToLocationPermissionWizard()
    }

    override fun showBatteryManagementWizard() {
        featureNavigator.navigateToBatteryManagementWizard()
    }

    override fun bindPresenter() {
        presenter.bind(this)
    }

    override fun onDestroy() {
        // Clearing before super disposes the click subscriptions, so no click reaches the
        // presenter after the activity is gone.
        disposables.clear()
        super.onDestroy()
    }

    private fun setupViews() {
        val btnEnable = findViewById<Button>(R.id.buttonEnable)

        // Clicks are throttled so that only the first click in each window is handled
        btnEnable.clicks()
            .throttleFirst(CLICK_MILLISECONDS, TimeUnit.MILLISECONDS)
            .subscribe({
                presenter.onAutosecureEnableClick()
            }, {
                timber.log.Timber.e(it, "Failed to click Autosecure enable button")
            })
            .addTo(disposables)

        val btnDisable = findViewById<Button>(R.id.buttonDisable)

        // Same throttled wiring as the enable button, but it calls the disable handler, which
        // leads the presenter to send false.
        btnDisable.clicks()
            .throttleFirst(CLICK_MILLISECONDS, TimeUnit.MILLISECONDS)
            .subscribe({
                presenter.onAutosecureDisableClick()
            }, {
                timber.log.Timber.e(it, "Failed to click Autosecure disable button")
            })
            .addTo(disposables)
    }

    override fun showNetworkTrustedWizard(ssid: String) {
        featureNavigator.navigateToTrustedNetworkWizard(ssid)
    }

    /**
     * Back is not passed to super, so the wizard stays open and the exit dialog decides what
     * happens.
     */
    override fun onBackPressed() {
        val dialog = AlertDialogExitWizardFragment.newInstance()
        dialog.show(supportFragmentManager, AlertDialogExitWizardFragment.TAG)
    }
}
