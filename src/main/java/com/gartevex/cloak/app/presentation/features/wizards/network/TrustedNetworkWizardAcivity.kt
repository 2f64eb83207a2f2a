/*
 * Shows a wizard step that offers to trust the current network or skip it. Two throttled buttons
 * forward clicks to the presenter. The presenter then calls back to set the trust button's label,
 * show an error toast or move on. The next step depends on the device type: battery management on
 * ordinary devices, analytics on TV or Amazon devices. The layout id goes to the base class, and
 * injection runs in onCreate.
 */
package com.gartevex.cloak.app.presentation.features.wizards.network

import android.os.Bundle
import android.widget.Toast

import com.jakewharton.rxbinding3.view.clicks
import com.gartevex.cloak.R
import com.gartevex.cloak.app.presentation.util.isAmazonDevice
import com.gartevex.cloak.app.presentation.util.isTvDevice
import com.gartevex.cloak.presentation.di.Injector
import com.gartevex.cloak.presentation.navigation.FeatureNavigator
import com.gartevex.cloak.presentation.presenter.PresenterOwnerActivity
import com.gartevex.cloak.rx.CloakBus

import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit.MILLISECONDS

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_trusted_networks_wizard.*

import timber.log.Timber

/**
 * Throttle window for this screen's buttons. It is longer than the 500 ms used by the location
 * wizard.
 */
private const val CLICK_MILLISECONDS = 1000L

class TrustedNetworkWizardActivity :
        PresenterOwnerActivity<TrustedNetworkWizardContract.Presenter>(R.layout.activity_trusted_networks_wizard),
        TrustedNetworkWizardContract.View {

    @Inject
    lateinit var cloakBus: CloakBus
    @Inject
    lateinit var featureNavigator: FeatureNavigator

    private val disposables = CompositeDisposable()

    override fun bindPresenter() {
        presenter.bind(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills featureNavigator, which showNextWizard uses; calling showNextWizard first would
        // throw on the lateinit access.
        Injector.initViewComponent(this).inject(this)
        setupViews()
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    private fun setupViews() {
        // A second tap within 1000 ms of the first is dropped, so one quick double tap adds the
        // network only once. The error handler logs instead of letting an error reach RxJava's
        // global handler.
        disposables.add(
                buttonTrust.clicks()
                        .throttleFirst(CLICK_MILLISECONDS, MILLISECONDS)
                        .subscribe(
                                { presenter.onAddTrustNetwork() },
                                { Timber.e(it, "Error while clicking button trust") }))

        disposables.add(
                buttonSkip.clicks()
                        .throttleFirst(CLICK_MILLISECONDS, MILLISECONDS)
                        .subscribe(
                                { presenter.onSkipSelected() },
                                { Timber.e(it, "Error while clicking button skip") })
        )

        // The message is formatted with the app's display name taken from resources.
        textViewMessage1.text = getString(
                R.string.add_networks_you_trust_so_cloak_will_know_when_to_secure_connections,
                getString(R.string.app_show_name))
    }

    override fun showAddTrustedNetworkError(message: String) {
        val errorMessageToDisplay =
                if (message.isNotEmpty()) message
                else getString(R.string.add_trusted_network_wizard_save_network_fail_error_message)
        Toast.makeText(this, errorMessageToDisplay, Toast.LENGTH_LONG).show()
    }

    override fun showNextWizard() {
        // Only a device that is neither a TV nor an Amazon device goes to battery management. If
        // either check is true, the user goes to analytics.
        if (!isTvDevice() && !isAmazonDevice()) {
            featureNavigator.navigateToBatteryManagementWizard()
        } else {
            featureNavigator.navigateToAnalyticsWizard()
        }
    }

    override fun showCurrentNetworkToTrust(networkName: String) {
        // The network name fills the placeholder in the trust button's label.
        buttonTrust.text = getString(R.string.action_trust_network, networkName)
    }
}
