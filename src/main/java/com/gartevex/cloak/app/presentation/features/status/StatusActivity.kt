/*
 * Shows the VPN status screen and carries out the presenter's commands. The switch, its on/off
 * labels, the background, the status icon and the description text are each set by separate View
 * methods. User input flows the other way through RxBinding streams built in addListeners: switch
 * changes and throttled button taps become presenter calls, and their subscriptions live in
 * viewDisposables until onDestroy. VPN permission is re-checked through the presenter on every
 * onResume. The system prompt's answer comes back in onActivityResult and is forwarded to the
 * presenter as granted or denied.
 */
package com.gartevex.cloak.app.presentation.features.status

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat

import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import com.gartevex.cloak.R
import com.gartevex.cloak.app.domain.value.NetworkType
import com.gartevex.cloak.presentation.di.Injector
import com.gartevex.cloak.presentation.navigation.FeatureNavigator
import com.gartevex.cloak.presentation.presenter.PresenterOwnerActivity
import com.gartevex.cloak.ui.dialogs.VpnPermissionDenialDialogFragment
import com.gartevex.cloak.util.IntentCreator
import com.gartevex.cloak.util.UiUtil

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_status.*

class StatusActivity : PresenterOwnerActivity<StatusContract.Presenter>(), StatusContract.View {

    // Builds the intents for the network settings, account settings and transporter screens; set
    // by the injector in onCreate.
    @Inject
    lateinit var intentCreator: IntentCreator

    // Opens the VPN and location permission wizards when the presenter asks for them; set by the
    // injector in onCreate.
    @Inject
    lateinit var featureNavigator: FeatureNavigator

    // Owns every RxBinding subscription made in addListeners; it is disposed, not just cleared, in
    // onDestroy, since the views go away with the activity.
    private val viewDisposables = CompositeDisposable()

    // Connecting-to-connected vector animation created once in initAnimations; it stays null if
    // the drawable can't be created, and then setConnectedLogo does nothing.
    private var connectedTransitionAnim: AnimatedVectorDrawableCompat? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the VPN permission request is handled; any other request code, or a result code
        // other than OK or CANCELED, is ignored.
        when (requestCode) {
            VPN_PERMISSIONS_REQUEST_CODE -> {
                when (resultCode) {
                    // OK is forwarded as granted; CANCELED, which the system also returns when the
                    // prompt is backed out of, is forwarded as denied.
                    Activity.RESULT_OK -> presenter.onPermissionsGranted()
                    Activity.RESULT_CANCELED -> presenter.onPermissionsDenied()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the system VPN prompt or a permission
        // wizard, so the presenter re-checks the permission state each time.
        checkVpnPermissions()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_status)
        // Injection comes before initAnimations and addListeners, so intentCreator and
        // featureNavigator are set before any click can use them.
        Injector.initViewComponent(this).inject(this)
        initAnimations()
        addListeners()
        // Opened from the server picker's connect dialog: connect to the target just chosen
        if (savedInstanceState == null && intent.getBooleanExtra(IntentCreator.IS_FROM_TRANSPORTER_PREFS, false)) presenter.onVpnConnectionToggleClick(true)
    }

    override fun onDestroy() {
        viewDisposables.dispose()
        super.onDestroy()
    }

    override fun navigateToSettings() {
        startActivity(intentCreator.newNetworkSettingsActivityIntent(this))
    }

    override fun navigateToAccountSettings() {
        startActivity(intentCreator.newAccountSettingsActivityIntent(this))
    }

    override fun navigateToTransporter() {
        startActivity(intentCreator.newTransporterSettingsActivityIntent(this))
    }

    override fun enableConnectionButton() {
        vpn_toggle_switch.isEnabled = true
    }

    override fun disableConnectionButton() {
        vpn_toggle_switch.isEnabled = false
    }

    // The switch states differ in four ways: checked state, which labels and background are
    // visible, the label text, and whether the background blinks.
    override fun setConnectionButtonAsConnected() {
        vpn_toggle_switch.silentlySetIsChecked(true)
        vpn_toggle_switch.visibility = View.VISIBLE
        textSwitchOff.visibility = View.INVISIBLE
        textSwitchOn.visibility = View.VISIBLE
        bgTextSwitch.visibility = View.VISIBLE
        textSwitchOn.text = getString(R.string.switch_on_encrypted)

        changeVpnToggleSwitchAnimationState(false)
    }

    override fun setConnectionButtonAsConnecting() {
        vpn_toggle_switch.silentlySetIsChecked(true)
        vpn_toggle_switch.visibility = View.VISIBLE
        textSwitchOff.visibility = View.INVISIBLE
        textSwitchOn.visibility = View.VISIBLE
        bgTextSwitch.visibility = View.VISIBLE
        textSwitchOn.text = getString(R.string.switch_connecting)

        changeVpnToggleSwitchAnimationState(true)
    }

    override fun setConnectionButtonAsDisconnected() {
        vpn_toggle_switch.silentlySetIsChecked(false)
        vpn_toggle_switch.visibility = View.VISIBLE
        textSwitchOff.visibility = View.VISIBLE
        textSwitchOn.visibility = View.INVISIBLE
        bgTextSwitch.visibility = View.VISIBLE
        textSwitchOff.text = getString(R.string.switch_off_encrypted)

        changeVpnToggleSwitchAnimationState(false)
    }

    // No-network hides the switch and all its labels, so the user can't toggle until another state
    // is set.
    override fun setConnectionButtonAsNoNetwork() {
        vpn_toggle_switch.silentlySetIsChecked(false)
        vpn_toggle_switch.visibility = View.INVISIBLE
        textSwitchOff.visibility = View.INVISIBLE
        textSwitchOn.visibility = View.INVISIBLE
        bgTextSwitch.visibility = View.INVISIBLE
    }

    // Each background method first tries a transition drawable; when startBgTransitionOrFail
    // returns false, it falls back to setting the flat colour directly.
    override fun setConnectingBackground() {
        if (!statusRootLayout.startBgTransitionOrFail(
                        R.drawable.bg_vpn_connecting_transition,
                        750)) {
            statusRootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_connected))
        }
    }

    override fun setConnectedBackground() {
        if (!statusRootLayout.startBgTransitionOrFail(
                        R.drawable.bg_vpn_connecting_transition,
                        750)) {
            statusRootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_connected))
        }
    }

    override fun setDisconnectedUntrustedBackground() {
        if (!statusRootLayout.startBgTransitionOrFail(
                        R.drawable.bg_vpn_disconnected_untrusted_transition,
                        750)) {
            statusRootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_untrusted))
        }
    }

    override fun setDisconnectedTrustedBackground() {
        if (!statusRootLayout.startBgTransitionOrFail(
                        R.drawable.bg_vpn_disconnected_trusted_transition,
                        750)) {
            statusRootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_trusted))
        }
    }

    override fun setDisconnectedNetworkBackground() {
        if (!statusRootLayout.startBgTransitionOrFail(
                        R.drawable.bg_vpn_no_internet_transition,
                        750)) {
            statusRootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_no_internet))
        }
    }

    override fun setErrorBackground() {
        if (!statusRootLayout.startBgTransitionOrFail(
                        R.drawable.bg_vpn_disconnected_untrusted_transition,
                        750)) {
            statusRootLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_untrusted))
        }
    }

    override fun setConnectingLogo() {
        // The cast throws at runtime if this drawable is not a frame animation; the animation is
        // started after it is placed in the image view.
        val connectingAnimation = getDrawable(R.drawable.animation_vpn_connecting)
        val animationDrawable = connectingAnimation as AnimationDrawable
        imageViewConnectionState.setImageDrawable(animationDrawable)
        animationDrawable.start()
    }

    override fun setErrorLogo() {
        imageViewConnectionState.setImageResource(R.drawable.ic_status_window_cross)
    }

    override fun setConnectedLogo() {
        val transitionAnim = connectedTransitionAnim
        if (transitionAnim != null) {
            // Skips the replay when the transition is already showing, so repeated connected
            // updates don't restart it.
            if (imageViewConnectionState.drawable != transitionAnim) {
                imageViewConnectionState.also {
                    // The callback removes itself once the transition has played
                    transitionAnim.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                        override fun onAnimationEnd(drawable: Drawable?) {
                            super.onAnimationEnd(drawable)
                            transitionAnim.unregisterAnimationCallback(this)
                        }
                    })
                    transitionAnim.start()
                    it.setImageDrawable(transitionAnim)
                }
            }
        }
    }

    override fun setDisconnectedFromVpnDescription() {
        // Description strings are parsed by htmlText, so any markup in the resource is rendered as
        // styling in the text view.
        textViewConnectionDescription.text = htmlText(getString(
                R.string.status_activity_text_status_disconnected
        ))
    }

    override fun setDisconnectedFromNetworkDescription() {
        textViewConnectionDescription.text = htmlText(getString(R.string.msg_no_internet))
    }

    override fun setConnectedToVpnDescription(targetName: String) {
        textViewConnectionDescription.text = htmlText(getString(
                R.string.status_activity_text_status_connected_with_target,
                targetName
        ))
    }

    override fun setConnectingToVpnDescription() {
        textViewConnectionDescription.text =
                htmlText(getString(R.string.status_activity_text_status_connecting))
    }

    override fun setDisconnectedFromVpnWithUntrustedNetworkDescription(
            networkName: String,
            networkType: NetworkType
    ) {
        // The untrusted and trusted variants share the msg_vpn_off format. They differ only in the
        // trust label passed as its second argument; the third argument is the readable network
        // type.
        val networkUntrust = getString(R.string.msg_untrusted_network)
        textViewConnectionDescription.text = htmlText(
                getString(
                        R.string.msg_vpn_off,
                        networkName,
                        networkUntrust,
                        networkTypeToReadableString(
                                networkType,
                                networkName
                        )
                )
        )
    }

    override fun setDisconnectedFromVpnWithTrustedNetworkDescription(
            networkName: String,
            networkType: NetworkType
    ) {
        val networkTrust = getString(R.string.msg_trusted_network)
        textViewConnectionDescription.text = htmlText(
                getString(
                        R.string.msg_vpn_off,
                        networkName,
                        networkTrust,
                        networkTypeToReadableString(
                                networkType,
                                networkName
                        )
                )
        )
    }

    override fun setConnectedToVpnWithUntrustedNetworkDescription(
            targetName: String,
            networkName: String,
            networkType: NetworkType
    ) {
        // Fills msg_vpn_connected_with_transporter in order with the network name, trust label,
        // readable network type, the app's display name and the target name.
        val networkTrust = getString(R.string.msg_untrusted_network)
        textViewConnectionDescription.text = htmlText(
                getString(
                        R.string.msg_vpn_connected_with_transporter,
                        networkName,
                        networkTrust,
                        networkTypeToReadableString(
                                networkType,
                                networkName
                        ),
                        getString(R.string.app_show_name),
                        targetName
                )
        )
    }

    override fun setConnectedToVpnWithTrustedNetworkDescription(
            targetName: String,
            networkName: String,
            networkType: NetworkType
    ) {
        val networkTrust = getString(R.string.msg_trusted_network)
        textViewConnectionDescription.text = htmlText(
                getString(
                        R.string.msg_vpn_connected_with_transporter,
                        networkName,
                        networkTrust,
                        networkTypeToReadableString(
                                networkType,
                                networkName
                        ),
                        getString(R.string.app_show_name),
                        targetName
                )
        )
    }

    // The disconnected icons are static resources; the no-network and error states share the cross
    // icon.
    override fun setDisconnectedFromTrustedLogo() {
        imageViewConnectionState.setImageResource(R.drawable.ic_status_window_check)
    }

    override fun setDisconnectedFromUntrustedLogo() {
        imageViewConnectionState.setImageResource(R.drawable.ic_status_window_exclamation)
    }

    override fun setDisconnectedFromNetworkLogo() {
        imageViewConnectionState.setImageResource(R.drawable.ic_status_window_cross)
    }

    override fun showAuthenticationErrorMessage() {
        Toast.makeText(this, R.string.status_label_authentication_error_message,
                Toast.LENGTH_LONG).show()
    }

    override fun showNoNetworkErrorMessage() {
        Toast.makeText(this, R.string.status_label_no_network_error_message,
                Toast.LENGTH_LONG).show()
    }

    // Shown as a short Snackbar on the root layout with white text set through UiUtil, unlike the
    // Toast-based messages above.
    override fun showVpnErrorToast() {
        val snackBar = Snackbar.make(statusRootLayout, R.string.error_contact_support,
                Snackbar.LENGTH_SHORT)
        UiUtil.setSnackBarTextColor(snackBar, R.color.colorWhite)
        snackBar.show()
    }

    override fun bindPresenter() {
        presenter.bind(this)
    }

    override fun showVpnPermissionPermissionWizard() {
        featureNavigator.navigateToVpnPermissionWizard()
    }

    override fun showAskForLocationPermissionsView() {
        featureNavigator.navigateToLocationsPermissionsWizard()
    }

    override fun askForVpnPermissions() {
        // VpnService.prepare returns null when the app already holds VPN consent; then no prompt
        // is shown and no result arrives in onActivityResult for this request.
        val checkVpnIntent = VpnService.prepare(this)
        if (checkVpnIntent != null)
            startActivityForResult(checkVpnIntent, VPN_PERMISSIONS_REQUEST_CODE)
    }

    private fun addListeners() {
        // After the initial value is skipped, distinctUntilChanged lets only a value different
        // from the previous emission reach the presenter.
        viewDisposables += vpn_toggle_switch.checkedChanges()
            // Android always sends the default value through this listener when the view is
            //  created. To avoid false positives remove it from the emission flow.
            .skipInitialValue()
            .distinctUntilChanged()
            .subscribe { isChecked ->
                presenter.onVpnConnectionToggleClick(isChecked)
            }
        // throttleFirst passes the first tap and drops the rest for 500 ms: taps at 0 ms and 200
        // ms open one screen, while a further tap at 600 ms opens another.
        viewDisposables += transporterButton.clicks()
            .throttleFirst(BUTTON_THROTTLE_IN_MILLISECONDS, TimeUnit.MILLISECONDS)
            .subscribe { presenter.onTransporterClick() }
        viewDisposables += networkButton.clicks()
            .throttleFirst(BUTTON_THROTTLE_IN_MILLISECONDS, TimeUnit.MILLISECONDS)
            .subscribe { presenter.onSettingsClick() }
        viewDisposables += accountButton.clicks()
            .throttleFirst(BUTTON_THROTTLE_IN_MILLISECONDS, TimeUnit.MILLISECONDS)
            .subscribe { presenter.onAccountSettingsClick() }
    }

    private fun initAnimations() {
        // Loaded once here, so every setConnectedLogo call reuses the same drawable instance,
        // which the identity check there relies on.
        connectedTransitionAnim = AnimatedVectorDrawableCompat.create(this,
                R.drawable.wifi_anim_connecting_to_connected)
    }

    // true loads and starts the blinking animation on the label background; false clears whatever
    // animation it has.
    private fun changeVpnToggleSwitchAnimationState(isStarting: Boolean) {
        if (isStarting) {
            val animation = AnimationUtils.loadAnimation(this, R.anim.anim_blink_connecting)
            animation.start()
            bgTextSwitch.animation = animation
        } else {
            bgTextSwitch.clearAnimation()
        }
    }

    // Wifi and Mobile map to their string labels; any other type falls back to the network name
    // itself.
    private fun networkTypeToReadableString(
            networkType: NetworkType,
        networkName: String
    ): String =
        when (networkType) {
            NetworkType.Wifi -> getString(R.string.msg_network_type_wifi)
            NetworkType.Mobile -> getString(R.string.msg_network_type_mobile)
            else -> networkName
        }

    private fun checkVpnPermissions() {
        presenter.onCheckVpnPermissions()
    }

    override fun showPermissionsErrorDialog() {
        // A retry tap in the denial dialog is passed on to the presenter through the dialog's
        // callback before the dialog is shown under its TAG.
        VpnPermissionDenialDialogFragment.newInstance().also {
            it.setDialogFragmentCallBack { presenter.onPermissionsErrorDialogRetry() }
            it.show(fragmentManager, VpnPermissionDenialDialogFragment.TAG)
        }
    }

    companion object {
        /**
         * Request code for the system VPN consent prompt, matched in onActivityResult.
         */
        private const val VPN_PERMISSIONS_REQUEST_CODE = 1000
        /**
         * Window in which throttleFirst drops repeated button taps.
         */
        private const val BUTTON_THROTTLE_IN_MILLISECONDS = 500L
    }
}

private const val BUTTON_THROTTLE_IN_MILLISECONDS: Long = 500
private const val COLOR_TRANSITION_DURATION = 750
private const val VPN_PERMISSIONS_RESULT_CODE = 1000

/**
 * Parses HTML into a Spanned, using compact mode on Android N and later and the older one-argument
 * call below that.
 */
internal fun htmlText(text: String?): Spanned {
    val result: Spanned
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        result = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
    } else {
        @Suppress("DEPRECATION")
        result = Html.fromHtml(text)
    }
    return result
}
