/*
 * Collects a four-digit PIN through on-screen number buttons and then either creates a new
 * passcode or checks one against the stored value. Digits enter through addInputValue and leave
 * through removeCodeFromInput, and these two methods also switch the backspace and done buttons on
 * and off. A full entry reaches onCodeDone, either from the done button or, in check mode, from a
 * 200 ms timer. The mode is read in onCreate and is also used as the result code on finish. The
 * boolean outcome travels back to the caller in the CHECK_SUCCESS extra.
 */
package com.gartevex.cloak.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;

import com.gartevex.cloak.CloakActivity;
import com.gartevex.cloak.CloakApplication;
import com.gartevex.cloak.R;
import com.gartevex.cloak.databinding.ActivityPinPasscodeBinding;
import com.gartevex.cloak.mvvm.viewmodels.PinPasscodeViewModel;
import com.gartevex.cloak.tracking.AnalyticsTracker;
import com.gartevex.cloak.tracking.events.ContentViewEvent;
import com.gartevex.cloak.util.CloakPreferences;
import com.gartevex.cloak.util.CryptoUtil;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Pin passcode (pin code) activity for input pin.
 */
public class PinPasscodeActivity extends CloakActivity implements View.OnClickListener {

  /**
   * Mode values, each also passed to setResult as the result code, so a caller sees 1 after a
   * create flow and 0 after a check.
   */
  public static final int CREATE = 1;
  public static final int PASSWORD_CHECK = 0;
  /**
   * Extra keys: CHECK_SUCCESS carries the boolean outcome back, PIN_PASSCODE_MODE selects the mode
   * on launch and in saved state, and RETRY_ON_ERROR keeps the screen open after a wrong PIN.
   */
  public static final String CHECK_SUCCESS =
      "com.gartevex.cloack.PinPasscodeActivity.PinSuccess";
  public static final String PIN_PASSCODE_MODE =
      "com.gartevex.cloack.PinPasscodeActivity.PinMode";
  public static final String RETRY_ON_ERROR =
      "com.gartevex.cloack.PinPasscodeActivity.RETRY_ON_ERROR";

  @Inject
  AnalyticsTracker analyticsTracker;
  @Inject
  CloakPreferences cloakPreferences;

  private ActivityPinPasscodeBinding binding;
  private int currentMode;
  /**
   * True while the first of the two create-mode entries is expected. It is not written to the
   * bundle, so a recreated activity starts again at the first entry.
   */
  private Boolean isFirstStep;
  private PinPasscodeViewModel viewModel;

  /**
   * The first call stores the entry in the view model and asks for confirmation, and the second
   * compares against it. On a match the PIN is saved and the passcode enabled before true is
   * returned. On a mismatch, e.g. 1234 then 1243, the boxes shake, a toast shows, the stored entry
   * is emptied and the flow returns to the first step.
   */
  private void createNewPin() {

    if (isFirstStep) {
      viewModel.setCurrentPin(viewModel.getAllPinText());
      binding.pinTittleMessage.setText(R.string.pin_confirm_passcode);
      isFirstStep = false;
    } else {
      String pinInput = viewModel.getAllPinText();
      if (pinInput.equals(viewModel.getCurrentPin())) {
        cloakPreferences.savePinPasscode(pinInput);
        cloakPreferences.savePasscodeEnabled(true);
        sendResultToActivity(true);
      } else {
        shakeVibeError();
        viewModel.showNewToast(R.string.pin_passcode_match);
        isFirstStep = true;
        viewModel.setCurrentPin("");
        binding.pinTittleMessage.setText(R.string.pin_enter_passcode);
      }
    }
  }

  /**
   * Hashes the entered digits with SHA-256 and compares the result with the stored passcode
   * string. sendResultToActivity then decides whether a mismatch finishes the screen or allows a
   * retry.
   */
  private void passwordCheck() {

    String passwordCheck = viewModel.getAllPinText();
    String mPasswordInput = CryptoUtil.sha256Generator(passwordCheck);
    String mPasswordSaved = cloakPreferences.getPinPasscode();
    sendResultToActivity(mPasswordInput.equals(mPasswordSaved));
  }

  /**
   * Dims and disables both backspace and done, so no further tap can act while the entry is being
   * processed.
   */
  private void resetViewButtons() {
    binding.pinPasscodeBackspaceImage.setAlpha(.3f);
    binding.pinBackspaceButton.setOnClickListener(null);
    binding.pinBackspaceButton.setEnabled(false);

    binding.pinPasscodeDoneImage.setAlpha(.3f);
    binding.pinDoneCodeButton.setOnClickListener(null);
    binding.pinDoneCodeButton.setEnabled(false);
  }

  /**
   * Uses currentMode as the result code, which is what SplashActivity compares against
   * PASSWORD_CHECK.
   */
  private void setResultIntent(boolean result) {
    Intent returnIntent = new Intent();
    returnIntent.putExtra(CHECK_SUCCESS, result);
    setResult(this.currentMode, returnIntent);
    finish();
  }

  /**
   * Vibrates for 400 ms only when a vibrator service is returned, then shakes all four boxes with
   * one animation set to repeat twice.
   */
  private void shakeVibeError() {
    Vibrator brr = (Vibrator) getSystemService(VIBRATOR_SERVICE);
    if (brr != null) {
      brr.vibrate(400);
    }

    final Animation shake = AnimationUtils.loadAnimation(this, R.anim.anim_shake);
    shake.setRepeatCount(2);

    binding.pinCode1EditText.startAnimation(shake);
    binding.pinCode2EditText.startAnimation(shake);
    binding.pinCode3EditText.startAnimation(shake);
    binding.pinCode4EditText.startAnimation(shake);

  }

  /**
   * Puts the digit into the first empty box, left to right; with boxes 1 and 2 filled, 7 lands in
   * box 3. The first digit enables backspace. The fourth digit either schedules an automatic check
   * after 200 ms on the main thread, tied to the activity's disposables, in check mode, or enables
   * done in create mode. With all four boxes full the digit is dropped.
   */
  @SuppressLint("SetTextI18n")
  public void addInputValue(Integer value) {

    binding.pinPasscodeBackspaceImage.setAlpha(1f);
    if (binding.pinCode1EditText.getText().length() == 0) {
      binding.pinCode1EditText.setText(value.toString());
      binding.pinBackspaceButton.setEnabled(true);
      binding.pinBackspaceButton.setOnClickListener(this);
      return;
    }
    if (binding.pinCode2EditText.getText().length() == 0) {
      binding.pinCode2EditText.setText(value.toString());
      return;
    }

    if (binding.pinCode3EditText.getText().length() == 0) {
      binding.pinCode3EditText.setText(value.toString());
      return;
    }

    if (binding.pinCode4EditText.getText().length() == 0) {
      binding.pinCode4EditText.setText(value.toString());

      binding.pinPasscodeDoneImage.setAlpha(1f);

      if (currentMode == PASSWORD_CHECK) {
        // Check the pin automatically after a short delay on the main thread
        getActivityDisposables().add(
            Observable.timer(200, TimeUnit.MILLISECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(aLong -> onCodeDone()));

      } else {
        binding.pinDoneCodeButton.setOnClickListener(this);
        binding.pinDoneCodeButton.setEnabled(true);

      }
    }
  }

  /**
   * Back reports failure to the caller whatever RETRY_ON_ERROR says.
   */
  @Override
  public void onBackPressed() {
    setResultIntent(false);
    finish();
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.pinBackspaceButton:
        removeCodeFromInput();
        break;
      case R.id.pinDoneCodeButton:
        onCodeDone();
        break;
      default:
        break;
    }
  }

  /**
   * Buttons are disabled first. The boxes are cleared only after the mode handler runs, because
   * both handlers read the entry from the view model and need it before it is emptied.
   */
  public void onCodeDone() {

    resetViewButtons();
    if (currentMode == CREATE) {
      //create new pin
      createNewPin();
    } else {
      //check password
      passwordCheck();
    }
    viewModel.clearAllEditText();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must happen before cloakPreferences or analyticsTracker are used below.
    CloakApplication.getComponent().inject(this);

    // The intent mode defaults to PASSWORD_CHECK. Saved state, when present, takes precedence so
    // the mode survives recreation.
    currentMode = getIntent().getIntExtra(PIN_PASSCODE_MODE, PASSWORD_CHECK);

    if (savedInstanceState != null) {
      currentMode = savedInstanceState.getInt(PIN_PASSCODE_MODE, currentMode);
    }

    binding = DataBindingUtil.setContentView(this, R.layout.activity_pin_passcode);
    viewModel = new PinPasscodeViewModel(this);

    binding.setPinPasscodeVm(viewModel);

    setupListeners();
    isFirstStep = true;

    // Creating a PIN turns the passcode off until createNewPin confirms a matching pair.
    if (currentMode == CREATE) {
      cloakPreferences.savePasscodeEnabled(false);
    } else {
      binding.pinTittleMessage.setText(R.string.pin_enter_your_passcode);
    }

    analyticsTracker.trackEvent(new ContentViewEvent(PinPasscodeActivity.class.getName()));
    binding.pinNumber1Button.requestFocus();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    outState.putInt(PIN_PASSCODE_MODE, currentMode);
    super.onSaveInstanceState(outState);
  }

  /**
   * Clears the last filled box, right to left. Clearing box 4 disables done, and clearing box 1
   * disables backspace again; the done image is dimmed on every call.
   */
  public void removeCodeFromInput() {
    binding.pinPasscodeDoneImage.setAlpha(.3f);
    if (binding.pinCode4EditText.getText().length() == 1) {
      binding.pinCode4EditText.setText("");
      binding.pinDoneCodeButton.setOnClickListener(null);
      binding.pinDoneCodeButton.setEnabled(false);
      return;
    }

    if (binding.pinCode3EditText.getText().length() == 1) {
      binding.pinCode3EditText.setText("");
      return;
    }

    if (binding.pinCode2EditText.getText().length() == 1) {
      binding.pinCode2EditText.setText("");
      return;
    }

    if (binding.pinCode1EditText.getText().length() == 1) {
      binding.pinCode1EditText.setText("");
      binding.pinBackspaceButton.setOnClickListener(null);
      binding.pinBackspaceButton.setEnabled(false);
      binding.pinPasscodeBackspaceImage.setAlpha(.3f);

    }
  }

  /**
   * A wrong PIN with RETRY_ON_ERROR set keeps the screen open with a shake and a toast, and
   * onCodeDone's clearing then starts a new attempt. Any other outcome is returned to the caller
   * and the activity closes.
   */
  public void sendResultToActivity(final boolean result) {

    if (!result && getIntent().getBooleanExtra(RETRY_ON_ERROR, false)) {
      shakeVibeError();
      viewModel.showNewToast(R.string.pin_invalid_pin);
    } else {
      setResultIntent(result);
      finish();
    }
  }

  /**
   * Disable the creation entries to text field.
   */
  public void setupListeners() {

    // Removing the key listeners stops typing into the boxes, so digits arrive only through
    // addInputValue.
    binding.pinCode1EditText.setKeyListener(null);
    binding.pinCode2EditText.setKeyListener(null);
    binding.pinCode3EditText.setKeyListener(null);
    binding.pinCode4EditText.setKeyListener(null);
  }
}
