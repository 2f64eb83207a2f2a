/*
 * Shows a battery-management wizard screen whose settings and skip buttons are throttled and
 * forwarded to the presenter, which answers through showAndroidSettings, showAnalyticsWizard and
 * setManufacturerInstructions. The navigation callbacks delegate to the injected FeatureNavigator,
 * so injection in onCreate runs before setupViews wires any click. Both click subscriptions share
 * one CompositeDisposable that onDestroy disposes.
 */
package com.gartevex.cloak.app.presentation.features.wizards.battery

import android.os.Bundle
import com.jakewharton.rxbinding3.view.clicks
import com.gartevex.cloak.R
import com.gartevex.cloak.presentation.di.Injector
import com.gartevex.cloak.presentation.navigation.FeatureNavigator
import com.gartevex.cloak.presentation.presenter.PresenterOwnerActivity
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit.MILLISECONDS
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_battery_management.*
import timber.log.Timber

/**
 * Throttle window for both buttons: once a click passes, further clicks on that button within 1000
 * ms are dropped, so taps at 0, 400 and 1200 ms let only the first and third through.
 */
private const val CLICK_MILLISECONDS: Long = 1000

class BatteryManagementWizardActivity : PresenterOwnerActivity<BatteryManagementWizardContract.Presenter>(R.layout.activity_battery_management),
        BatteryManagementWizardContract.View {

    override fun bindPresenter() {
        presenter.bind(this)
    }

    @Inject lateinit var featureNavigator: FeatureNavigator
    private val disposables = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Injector.initViewComponent(this).inject(this)

        setupViews()
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so neither button can reach the presenter once the
        // activity is being torn down.
        disposables.dispose()
        super.onDestroy()
    }

    private fun setupViews() {
        disposables.add(buttonSettings.clicks()
                .throttleFirst(CLICK_MILLISECONDS, MILLISECONDS)
                .subscribe({
                    presenter.onSettingsSelected()
                }, {
                    Timber.e(it, "Failed to click go to settings button")
                }))

        disposables.add(buttonSkip.clicks()
                .throttleFirst(CLICK_MILLISECONDS, MILLISECONDS)
                .subscribe({
                    presenter.onSkipSelected()
                }, {
                    Timber.e(it, "Failed to click skip button")
                }))

        // Both texts insert the app's display name into the string resource's format placeholder.
        textViewTitle.text =
                getString(R.string.title_disable_power_saving_mode, getString(R.string.app_show_name))

        textViewMessage1.text = getString(R.string.msg_disable_power_saving_mode_explanation2,
                getString(R.string.app_show_name))
    }

    override fun showAndroidSettings() {
        featureNavigator.navigateToSystemSettings()
    }

    override fun showAnalyticsWizard() {
        featureNavigator.navigateToAnalyticsWizard()
    }

    override fun setManufacturerInstructions(instructions: String) {
        textViewInstructions.text = instructions
    }

}
