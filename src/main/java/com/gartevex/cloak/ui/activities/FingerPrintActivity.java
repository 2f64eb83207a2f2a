/*
 * Runs a fingerprint step in one of two modes, checking a fingerprint or creating one, and returns
 * the outcome to the activity that started it. The mode comes from the launching intent and
 * survives recreation through the saved state. A FingerPrintViewModel built on each resume drives
 * the check and calls back through SetFingerPrintListener. Every exit path (back press, switch to
 * the PIN passcode, or a finished check) sets a result carrying two boolean extras and then
 * finishes.
 */
package com.gartevex.cloak.ui.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.gartevex.cloak.CloakActivity;
import com.gartevex.cloak.CloakApplication;
import com.gartevex.cloak.R;
import com.gartevex.cloak.databinding.ActivityFingerprintBinding;
import com.gartevex.cloak.mvvm.viewmodels.FingerPrintViewModel;
import com.gartevex.cloak.tracking.AnalyticsTracker;
import com.gartevex.cloak.tracking.events.ContentViewEvent;
import com.gartevex.cloak.util.CloakPreferences;
import com.gartevex.cloak.util.IntentCreator;
import com.gartevex.cloak.util.SetFingerPrintListener;

import javax.inject.Inject;

public class FingerPrintActivity extends CloakActivity implements SetFingerPrintListener {
  public static final String FINGERPRINT_MODE =
      "com.gartevex.cloack.FingerPrintActivity.FINGERPRINT_MODE";
  public static final String CHECK_SUCCESS =
      "com.gartevex.cloack.FingerPrintActivity.CHECK_SUCCESS";
  public static final String OPEN_PIN_PASSCODE =
      "com.gartevex.cloack.FingerPrintActivity.OPEN_PIN_PASSCODE";
  /**
   * Mode values read from the FINGERPRINT_MODE extra; the active one also serves as the result
   * code in setResultIntent.
   */
  public static final int PASSWORD_CHECK = 10;
  public static final int CREATE = 11;

  @Inject AnalyticsTracker analyticsTracker;
  @Inject CloakPreferences cloakPreferences;
  @Inject IntentCreator intentCreator;

  private ActivityFingerprintBinding binding;
  private FingerPrintViewModel viewModel;
  private int currentMode;

  private void setResultIntent(boolean checkSuccess, boolean openPinPasscode) {
    Intent intent = new Intent();
    intent.putExtra(CHECK_SUCCESS, checkSuccess);
    intent.putExtra(OPEN_PIN_PASSCODE, openPinPasscode);
    // The result code is the mode itself, so a caller that launched with CREATE receives 11 and
    // one with PASSWORD_CHECK receives 10, whatever the outcome.
    setResult(currentMode, intent);
  }

  @Override public void onBackPressed() {
    setResultIntent(false, false);
    finish();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CloakApplication.getComponent().inject(this);

    // Defaults to 0 when the extra is absent, which matches neither PASSWORD_CHECK nor CREATE.
    currentMode = getIntent().getIntExtra(FINGERPRINT_MODE, 0);
    if (savedInstanceState != null) {
      currentMode = savedInstanceState.getInt(FINGERPRINT_MODE, currentMode);
    }
    binding = DataBindingUtil.setContentView(this, R.layout.activity_fingerprint);
    analyticsTracker.trackEvent(new ContentViewEvent(FingerPrintActivity.class.getName()));
  }

  @Override protected void onResume() {
    // A new view model is made on every resume because onStop destroys the previous one.
    viewModel = new FingerPrintViewModel(getApplicationContext(), currentMode, this);
    binding.setFingerPrintVM(viewModel);
    super.onResume();
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    outState.putInt(FINGERPRINT_MODE, currentMode);
    super.onSaveInstanceState(outState);
  }

  @Override protected void onStop() {
    viewModel.destroy();
    super.onStop();
  }

  @Override public void openPinPasscode() {
    setResultIntent(false, true);
    finish();
  }

  @Override public void sendResultToActivity(boolean checkSuccess) {
    if (currentMode == CREATE) {
      // Only CREATE mode stores the outcome as the fingerprint-enabled preference, so a failed
      // creation saves false.
      cloakPreferences.saveFingerPrintEnabled(checkSuccess);
    }
    setResultIntent(checkSuccess, false);
    finish();
  }
}
