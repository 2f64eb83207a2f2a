/*
 * Shows a wizard that either asks for fine location permission or lets the user turn off
 * auto-secure. Each of the two buttons sends throttled clicks to the presenter, which calls back
 * into requestLocationPermission, navigateToStatusActivity or closeView. A grant is reported to
 * the presenter from three places: an existing grant found when the request is made, the runtime
 * permission result, and a recheck in onResume. The click subscriptions live in one
 * CompositeDisposable that is disposed in onDestroy.
 */
package com.gartevex.cloak.app.presentation.features.wizards.locations

import android.Manifest
import android.annotation.TargetApi
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle

import com.jakewharton.rxbinding3.view.clicks
import com.gartevex.cloak.R
import com.gartevex.cloak.presentation.di.Injector
import com.gartevex.cloak.presentation.navigation.FeatureNavigator
import com.gartevex.cloak.presentation.presenter.PresenterOwnerActivity
import com.gartevex.cloak.presentation.utlis.PermissionUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import java.util.concurrent.TimeUnit.MILLISECONDS

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_location_permission_wizard.activity_location_permission_wizard_button_ask_permission as askLocationPermissionButton
import kotlinx.android.synthetic.main.activity_location_permission_wizard.activity_location_permission_wizard_button_disable_autosecure as disableAutosecureButton

import timber.log.Timber

class LocationPermissionWizardActivity :
        PresenterOwnerActivity<LocationPermissionWizardContract.Presenter>(),
        LocationPermissionWizardContract.View {

    @Inject
    lateinit var featureNavigator: FeatureNavigator

    /**
     * Holds both button click subscriptions so that onDestroy can cancel them together.
     */
    private val disposables = CompositeDisposable()

    override fun bindPresenter() {
        presenter.bind(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before setupViews, because the synthetic button references
        // look their views up in it.
        setContentView(R.layout.activity_location_permission_wizard)
        // Fills featureNavigator; reading that lateinit field before this line would throw
        // UninitializedPropertyAccessException.
        Injector.initViewComponent(this).inject(this)
        setupViews()
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy so that no click reaches the presenter while the
        // activity is being torn down.
        disposables.dispose()
        super.onDestroy()
    }

    private fun setupViews() {
        // throttleFirst lets the first click in each 500 ms window through, so taps at 0, 300 and
        // 600 ms send two presenter calls. observeOn makes the presenter run on the main thread.
        disposables.add(
                askLocationPermissionButton.clicks()
                        .throttleFirst(CLICK_DELAY_MILLISECONDS, MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { presenter.onAskPermissionGrantedClick()})

        disposables.add(
                disableAutosecureButton.clicks()
                        .throttleFirst(CLICK_DELAY_MILLISECONDS, MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { presenter.onDisableAutosecureClick()})
    }

    override fun closeView() {
        onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Rechecks on each resume, so a grant made while this activity was not in the foreground
        // still closes the wizard.
        if (PermissionUtils.isLocationPermissionNecessaryAndGranted(this)){
            presenter.onLocationPermissionGranted()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // Other request codes are ignored. A denial or an empty result array does nothing,
            // which leaves the wizard open.
            LOCATION_PERMISSION_REQUEST_CODE -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Timber.i("Permission granted")
                    // permission was granted
                    presenter.onLocationPermissionGranted()
                }
            }
        }
    }

    override fun navigateToStatusActivity() {
        featureNavigator.navigateToStatusActivityAsNewTask()
    }

    /**
     * requestPermissions on Activity exists only from API 23. The annotation silences lint but
     * does not guard the call at runtime.
     */
    @TargetApi(Build.VERSION_CODES.M)
    override fun requestLocationPermission() {
        // If the permission is already granted, no system dialog is shown and the presenter is
        // told straight away.
        if (PermissionUtils.isLocationPermissionNecessaryAndGranted(this)) {
            Timber.i("Permission already granted")
            presenter.onLocationPermissionGranted()
        } else {
            Timber.i("Permission hasn't been granted, requesting")
            // Only one permission is requested, so onRequestPermissionsResult needs to check only
            // grantResults[0].
            requestPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), LOCATION_PERMISSION_REQUEST_CODE)
        }
    }

}

/**
 * Must match the code checked in onRequestPermissionsResult, or results will be ignored.
 */
const val LOCATION_PERMISSION_REQUEST_CODE = 3230
/**
 * Throttle window for button clicks in this file.
 */
const val CLICK_DELAY_MILLISECONDS = 500L
