/*
 * Lets the user turn the PIN passcode on or off, and fingerprint unlock with it. On each resume,
 * initListeners first clears every click subscription and subscribes the PIN row; setSwitchValues
 * then syncs the switches from preferences and, when a passcode is on and fingerprint hardware is
 * detected, subscribes the fingerprint row. Both rows start other activities for a result.
 * onActivityResult reads a success flag and the removeProperties field to decide which preferences
 * to clear. removeProperties is kept across recreation through the saved-state bundle.
 */
package com.gartevex.cloak.ui.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;

import com.gartevex.cloak.CloakActivity;
import com.gartevex.cloak.CloakApplication;
import com.gartevex.cloak.R;
import com.gartevex.cloak.databinding.ActivityPasscodeSettingsBinding;
import com.gartevex.cloak.rx.CloakBus;
import com.gartevex.cloak.tracking.AnalyticsTracker;
import com.gartevex.cloak.tracking.events.ContentViewEvent;
import com.gartevex.cloak.util.CloakPreferences;
import com.gartevex.cloak.util.IntentCreator;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PasscodeSettingsActivity extends CloakActivity {

    /**
     * Bundle key under which removeProperties is saved and restored.
     */
    private static final String REMOVE_PROPERTIES = "com.gartevex.cloack.PasscodeSettingsActivity.REMOVE_PROPERTIES";

    @Inject AnalyticsTracker analyticsTracker;
    @Inject IntentCreator intentCreator;
    @Inject CloakBus cloakBus;
    @Inject CloakPreferences cloakPreferences;

    ActivityPasscodeSettingsBinding binding;

    /**
     * True when the PIN row was tapped, false when fingerprint is being turned off.
     * onActivityResult uses it to clear either all passcode settings or only the fingerprint
     * setting.
     */
    boolean removeProperties;

    /**
     * Only assigned on API 23 and up, so it stays null on older versions.
     */
    FingerprintManager fingerprintManager;
    /**
     * throttleFirst lets the first click through and drops any further click within this many
     * milliseconds.
     */
    private static final int THROTTLE_TIME_CLICK = 1000;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CloakApplication.getComponent().inject(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_passcode_settings);

        if (savedInstanceState != null) {
            removeProperties = savedInstanceState.getBoolean(REMOVE_PROPERTIES);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.passcode_settings_title);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fingerprintManager = (FingerprintManager) getApplicationContext().getSystemService(Context.FINGERPRINT_SERVICE);
        }

        analyticsTracker.trackEvent(new ContentViewEvent(getClass().getName()));
    }

    @Override protected void onResume() {
        super.onResume();

        // initListeners must come first: it clears activityDisposables, which would otherwise also
        // drop the fingerprint subscription that setSwitchValues adds.
        initListeners();
        // Re-reading the preference on each resume shows any change made by the PIN activity.
        setSwitchValues(cloakPreferences.isPasscodeEnabled());
    }

    @Override protected void onSaveInstanceState(Bundle outstate) {
        outstate.putBoolean(REMOVE_PROPERTIES, removeProperties);
        super.onSaveInstanceState(outstate);
    }

    private void onPasscodeError() {
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (v != null) {
            v.vibrate(400);
        }
        Toast.makeText(this, R.string.pin_invalid_pin, Toast.LENGTH_SHORT).show();
    }

    private void setSwitchValues(boolean enabled) {
        binding.passcodePinSwitch.setChecked(enabled);
        binding.passcodePinSwitch.setText(getString(enabled ? R.string.pin_disable_pin : R.string.pin_enable_pin));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            timber.log.Timber.v("Checking fingerprint manager");
            // Without a manager or detected hardware, the method returns here, leaving the
            // fingerprint container as the layout defines it and adding no fingerprint
            // subscription.
            if (fingerprintManager == null || !fingerprintManager.isHardwareDetected() ) {
                return;
            }
            binding.fingerPrintContainer.setVisibility(enabled ? View.VISIBLE : View.GONE);
            // This value is captured when the subscription is made, so the click handler acts on
            // the state read at this resume.
            boolean fingerprintEnabled = cloakPreferences.isFingerPrintEnabled();
            binding.fingerPrintSwitch.setChecked(fingerprintEnabled);
            binding.fingerPrintSwitch.setText(fingerprintEnabled ? R.string.pin_disable_fingerprint : R.string.pin_enable_fingerprint);
            if (enabled) {
                activityDisposables.add(com.jakewharton.rxbinding3.view.RxView.clicks(binding.fingerPrintContainer)
                        .throttleFirst(THROTTLE_TIME_CLICK, TimeUnit.MILLISECONDS)
                        .subscribe(__ -> {
                            if (fingerprintEnabled) {
                                removeProperties = false;
                                startPasscodeCheck();
                            } else {
                                // Request code 11 goes both into the intent and into
                                // startActivityForResult. The initListeners call that follows
                                // clears every subscription, including this fingerprint one, until
                                // the next onResume adds it back.
                                startActivityForResult(intentCreator.newFingerPrintActivity(this, 11), 11);
                                initListeners();
                            }
                        })
                );
            }
        }
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_CANCELED result goes on; every other result code returns here without
        // changes.
        if (resultCode != Activity.RESULT_CANCELED) {
            return;
        }
        if (data != null) {
            boolean success = data.getBooleanExtra("com.gartevex.cloack.PinPasscodeActivity.PinSuccess", false);
            // If success is true and removeProperties is set, the passcode is disabled, the PIN is
            // emptied and fingerprint is turned off. If success is true and removeProperties is
            // not set, only fingerprint is turned off. A missing success extra reads as false,
            // which changes nothing.
            if (success && removeProperties) {
                cloakPreferences.savePasscodeEnabled(false);
                cloakPreferences.savePinPasscode("");
                cloakPreferences.saveFingerPrintEnabled(false);
            } else if (success && !removeProperties) {
                cloakPreferences.saveFingerPrintEnabled(false);
            }
        }
    }

    private void startPasscodeCheck() {
        // 1 creates a new passcode, 0 removes the existing one
        int requestCode = !cloakPreferences.isPasscodeEnabled() ? 1 : 0;
        // Passes the current enabled flag along with the request code. For example, with the
        // passcode enabled the request code is 0, meaning remove.
        startActivityForResult(intentCreator.newPinCodeActivity(this, requestCode, cloakPreferences.isPasscodeEnabled()),requestCode);
    }

    public void initListeners() {
        // Disposes and removes every earlier subscription, so repeated resumes do not stack click
        // handlers that would each start an activity.
        if (activityDisposables.size() > 0) {
            activityDisposables.clear();
        }
        activityDisposables.add(com.jakewharton.rxbinding3.view.RxView
                .clicks(binding.pinSwitchContainer)
                .throttleFirst(THROTTLE_TIME_CLICK, TimeUnit.MILLISECONDS)
                .subscribe(
                __ -> {
                    removeProperties = true;
                    startPasscodeCheck();
                }));
    }
}
