/*
 * Backs the More Settings screen with view handlers and the label for the current theme.
 * Dependencies are injected in init before any preference is read, and the analytics flag is
 * loaded once there. Each button handler is a SingleClickListener built on the disposables
 * container: the language button starts the intent from IntentCreator, the theme button opens the
 * night mode dialog and the licenses button starts the licenses screen. onResume swaps in a new
 * container and onStop clears the current one.
 */
package com.gartevex.cloak.mvvm.viewmodels

import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.CompoundButton

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.analytics.FirebaseAnalytics
import com.vallazo.licenses.presentation.feature.licenseList.SoftwareLicensesActivity
import com.gartevex.cloak.CloakApplication
import com.gartevex.cloak.R
import com.gartevex.cloak.model.preferences.NightModeState
import com.gartevex.cloak.mvvm.BaseViewModel
import com.gartevex.cloak.presentation.features.more.settings.NightModeDialogFragment
import com.gartevex.cloak.util.CloakPreferences
import com.gartevex.cloak.util.IntentCreator

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class MoreSettingsViewModel(activity: AppCompatActivity) : BaseViewModel(activity) {

    @Inject
    lateinit var cloakPreferences: CloakPreferences

    @Inject
    lateinit var intentCreator: IntentCreator

    private var disposables: CompositeDisposable = CompositeDisposable()

    private val firebaseAnalytics: FirebaseAnalytics
    var hasAnalyticsEnabled: Boolean

    var onClickButton: SingleClickListener
    var onThemeClickButton: SingleClickListener
    var onCheckedChangeListener: CompoundButton.OnCheckedChangeListener
    var onLicensesClick: SingleClickListener

    init {
        // Injection must run first, because cloakPreferences and intentCreator are lateinit and
        // reading cloakPreferences before it is set would throw.
        CloakApplication.getComponent().inject(this)
        firebaseAnalytics = FirebaseAnalytics.getInstance(activity)

        // Read once here, because the checked-change listener saves new values but does not update
        // this field.
        hasAnalyticsEnabled = cloakPreferences.hasAnalyticsEnabled()

        onClickButton = object : SingleClickListener(disposables) {
            override fun onClicked(v: View) {
                v.context.startActivity(intentCreator.newChangeLanguageActivityIntent(v.context))
            }
        }

        onThemeClickButton = object : SingleClickListener(disposables) {
            override fun onClicked(v: View) {
                NightModeDialogFragment
                    .newInstance()
                    .show(
                    activity.supportFragmentManager,
                    "com.gartevex.cloak.more.settings.NightModeDialogFragment"
                )
            }
        }

        onLicensesClick = object : SingleClickListener(disposables) {
            override fun onClicked(v: View) {
                activity.startActivity(Intent(activity, SoftwareLicensesActivity::class.java))
            }
        }

        // Applies the toggle to Firebase collection at once and then persists it, so the next
        // construction reads the same value into hasAnalyticsEnabled.
        onCheckedChangeListener = CompoundButton.OnCheckedChangeListener {
            _, isChecked -> firebaseAnalytics.setAnalyticsCollectionEnabled(isChecked)
            cloakPreferences.saveHasAnalyticsEnabled(isChecked)
        }
    }

    /**
     * Compares the stored mode with each enum value. For example, a stored MODE_NIGHT_YES gives
     * the dark label, and any unmatched value falls back to the light label.
     */
    fun nightModeText(): String {
        val preferenceNightMode = cloakPreferences.getAppNightMode()
        
        return activity.getString(when {
            preferenceNightMode == NightModeState.DARK.value -> R.string.more_settings_theme_dialog_option_dark
            // SYSTEM.value is itself FOLLOW_SYSTEM or AUTO_BATTERY under the same SDK test, so the
            // label matches the stored mode.
            preferenceNightMode == NightModeState.SYSTEM.value ->
                // Following the system theme is offered only above API 28, battery saver otherwise
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    R.string.more_settings_theme_dialog_option_system
                } else {
                    R.string.more_settings_theme_dialog_option_battery
                }
            preferenceNightMode == NightModeState.LIGHT.value -> R.string.more_settings_theme_dialog_option_light
            else -> R.string.more_settings_theme_dialog_option_light
        })
    }

    fun onResume() {
        disposables = CompositeDisposable()
    }

    fun onStop() {
        disposables.clear()
    }
}
