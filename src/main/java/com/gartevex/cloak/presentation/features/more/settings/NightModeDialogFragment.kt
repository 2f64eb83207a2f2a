/*
 * Shows a single-choice dialog for the app theme. It preselects the stored night mode, and picking
 * an item saves that mode, dismisses the dialog and applies the mode app-wide. onCreate must
 * inject cloakPreferences before onCreateDialog reads it. List positions and NightModeState values
 * map both ways in a fixed order: 0 light, 1 dark, 2 system.
 */
package com.gartevex.cloak.presentation.features.more.settings

import android.app.Dialog
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment

import com.gartevex.cloak.CloakApplication
import com.gartevex.cloak.R
import com.gartevex.cloak.model.preferences.NightModeState
import com.gartevex.cloak.util.CloakPreferences

import javax.inject.Inject

class NightModeDialogFragment : DialogFragment() {

    @Inject
    lateinit var cloakPreferences: CloakPreferences

    companion object {

        const val TAG: String = "com.gartevex.cloak.more.settings.NightModeDialogFragment"
        fun newInstance(): NightModeDialogFragment {
            return NightModeDialogFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection happens here because onCreateDialog runs later in the lifecycle and reads
        // cloakPreferences, and a lateinit read before injection would throw.
        CloakApplication
            .getComponent()
            .inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let { activity ->

            val themeArray = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                // Above API 28 a different label array is used, and both arrays must keep the
                // light, dark, system order that the indices below assume.
                R.array.more_settings_theme_array_q
            } else {
                R.array.more_settings_theme_array_old
            }

            // A stored value that matches no NightModeState falls back to index 0, so the dialog
            // opens with light checked.
            val checkedItem = when (cloakPreferences.appNightMode) {
                NightModeState.LIGHT.value -> {
                    0
                }

                NightModeState.DARK.value -> {
                    1
                }

                NightModeState.SYSTEM.value -> {
                    2
                }
                else -> {
                    0
                }
            }

            val builder: androidx.appcompat.app.AlertDialog.Builder =
                androidx.appcompat.app.AlertDialog.Builder(activity, R.style.CloakDialogTheme)

            builder.setTitle(R.string.more_settings_theme_dialog_title)

                .setSingleChoiceItems(
                    themeArray,
                    checkedItem
                ) { _, which ->
                    val nightModeState = when (which) {
                        0 -> {
                            NightModeState.LIGHT.value
                        }

                        1 -> {
                            NightModeState.DARK.value
                        }

                        2 -> {
                            NightModeState.SYSTEM.value
                        }
                        else -> {
                            NightModeState.LIGHT.value
                        }
                    }

                    // The mode is persisted before setDefaultNightMode, which can recreate started
                    // activities, so the new choice is already stored when they restart.
                    cloakPreferences.saveAppNightMode(nightModeState)

                    dialog?.let {
                        it.dismiss()
                    }

                    // The stored value is passed straight through as the AppCompat night mode, so
                    // NightModeState values must be valid AppCompatDelegate mode constants.
                    AppCompatDelegate.setDefaultNightMode(nightModeState)
                }

                .setCancelable(true)

                .setNegativeButton(R.string.action_cancel) { dialog, _ ->
                    dialog?.let {
                        it.dismiss()
                    }
                }

            // This returns from onCreateDialog directly; the elvis fallback to the base dialog
            // only runs when there is no host activity.
            return builder.create()
        } ?: super.onCreateDialog(savedInstanceState)
    }
}
