/*
 * Walks the user through granting the app permission to act as a VPN. Both buttons feed a yes or
 * no choice into the view model, and its observed event decides the next step. A granted choice
 * goes to the status screen when the system already allows VPN use, or launches the system consent
 * screen otherwise, and a refused choice shows a retry dialog. The consent result comes back
 * through onActivityResult: acceptance leads to the status screen, and cancellation leads to the
 * retry dialog, whose callback relaunches consent.
 */
package com.gartevex.cloak.app.presentation.features.wizards.vpn

import android.content.Intent
import android.net.VpnService
import android.os.Bundle
import android.widget.Button
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding3.view.clicks
import com.gartevex.cloak.R
import com.gartevex.cloak.app.presentation.features.wizards.vpn.viewmodel.VpnPermissionWizardEvent
import com.gartevex.cloak.app.presentation.features.wizards.vpn.viewmodel.VpnPermissionWizardViewModel
import com.gartevex.cloak.presentation.di.Injector
import com.gartevex.cloak.presentation.navigation.FeatureNavigator
import com.gartevex.cloak.ui.dialogs.VpnPermissionDenialDialogFragment
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Throttle window for both buttons: with clicks at 0, 400 and 1200 ms, only the ones at 0 and 1200
 * reach the view model.
 */
private const val CLICK_MILLISECONDS = 1000L
/**
 * Request code that lets onActivityResult tell the consent result apart from other results.
 */
private const val PREPARE_VPN_SERVICE_CODE = 1000

class VpnPermissionWizardActivity : AppCompatActivity(R.layout.activity_vpn_permission_wizard) {

    @Inject lateinit var featureNavigator: FeatureNavigator
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Created lazily on first access, so viewModelFactory must be injected before vm is first
     * read.
     */
    private val vm: VpnPermissionWizardViewModel by viewModels { viewModelFactory }

    private val disposables = CompositeDisposable()

    private fun hasVpnPermission(): Boolean {
        // VpnService.prepare returns null once the user has already consented, and a consent
        // intent otherwise.
        return VpnService.prepare(this@VpnPermissionWizardActivity) == null
    }

    private fun setupViews() {
        findViewById<Button>(R.id.vpn_wizard_grant_button).clicks()
            .throttleFirst(CLICK_MILLISECONDS, TimeUnit.MILLISECONDS)
            .subscribe({
                vm.grantVpnPermission(true)
            }, {
                Timber.e(it, "Error while clicking button accept permission")
            })
            .addTo(disposables)

        findViewById<Button>(R.id.vpn_wizard_cancel_button).clicks()
            .throttleFirst(CLICK_MILLISECONDS, TimeUnit.MILLISECONDS)
            .subscribe({
                vm.grantVpnPermission(false)
            }, {
                Timber.e(it, "Error while clicking button cancel")
            })
            .addTo(disposables)
    }

    private fun showStatusScreen() {
        featureNavigator.navigateToStatusActivityAsNewTask()
    }

    private fun showVpnPermissionDialog() {
        val intent = VpnService.prepare(this@VpnPermissionWizardActivity)
        // When prepare returns null, consent already exists and nothing is launched.
        intent?.also {
            startActivityForResult(it, PREPARE_VPN_SERVICE_CODE)
        }
    }

    private fun showVpnPermissionRetryDialog() {
        val vpnPermissionDenialDialog = VpnPermissionDenialDialogFragment.newInstance()
        // Retrying reopens the system consent screen, so the user can cycle between denial and
        // consent until accepting.
        vpnPermissionDenialDialog.setDialogFragmentCallBack {
            showVpnPermissionDialog()
        }
        vpnPermissionDenialDialog.show(fragmentManager, VpnPermissionDenialDialogFragment.TAG)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes and result codes fall through untouched before the call is passed to
        // the superclass.
        when (requestCode) {
            PREPARE_VPN_SERVICE_CODE -> {
                when (resultCode) {
                    RESULT_OK -> {
                        showStatusScreen()
                    }
                    RESULT_CANCELED -> {
                        showVpnPermissionRetryDialog()
                    }
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before setupViews and the observer so the navigator and the view-model
        // factory are set when first used.
        Injector.initViewComponent(this@VpnPermissionWizardActivity).apply {
            inject(this@VpnPermissionWizardActivity)
        }

        setupViews()

        vm.vpnPermissionResource.observe(this, Observer {
            when (it) {
                VpnPermissionWizardEvent.Granted -> {
                    when (hasVpnPermission()) {
                        true -> showStatusScreen()
                        false -> showVpnPermissionDialog()
                    }
                }
                VpnPermissionWizardEvent.NotGranted -> {
                    showVpnPermissionRetryDialog()
                }
            }
        })
    }

    override fun onDestroy() {
        // Clear rather than dispose drops the click subscriptions while leaving the composite
        // usable.
        disposables.clear()
        super.onDestroy()
    }
}
