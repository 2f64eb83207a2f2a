/*
 * Lets a user request a password-reset link for an email address, prefilled from the LAST_EMAIL
 * intent extra. Submitting from the keyboard's done action or the send menu item validates the
 * input, starts a forgot-password operation through CloakServiceBridge and shows a progress
 * dialog. The outcome arrives as an OpCompleteEvent on CloakBus, subscribed in onResume and
 * dropped in onStop; onResult hides the progress dialog and shows a success or error alert whose
 * button closes the activity. mOpId ties the screen to its running operation, so repeated submits
 * don't start a second one.
 */
package com.gartevex.cloak.ui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.gartevex.cloak.CloakActivity;
import com.gartevex.cloak.CloakApplication;
import com.gartevex.cloak.R;
import com.gartevex.cloak.databinding.ActivityForgotPasswordBinding;
import com.gartevex.cloak.mvvm.viewmodels.ForgotPasswordViewModel;
import com.gartevex.cloak.net.CloakOpsCreator;
import com.gartevex.cloak.net.CloakServiceBridge;
import com.gartevex.cloak.net.exceptions.ExecutorExceptionResMessage;
import com.gartevex.cloak.rx.CloakBus;
import com.gartevex.cloak.rx.events.OpCompleteEvent;
import com.gartevex.cloak.rx.events.OpResult;
import com.gartevex.cloak.tracking.AnalyticsTracker;
import com.gartevex.cloak.tracking.events.ContentViewEvent;
import com.gartevex.cloak.tracking.events.SimpleClickEvent;
import com.gartevex.cloak.ui.dialogs.AlertDialogFragmentWithCallback;
import com.gartevex.cloak.ui.dialogs.ProgressDialogFragment;
import com.gartevex.cloak.util.ThemeUtils;

import javax.inject.Inject;

public class ForgotPasswordActivity extends CloakActivity
    implements AlertDialogFragmentWithCallback.DialogFragmentCallBack {
  public final static String LAST_EMAIL =
      "com.gartevex.cloak.ui.activities.ForgotPasswordActivity.LAST_EMAIL";

  private String lastScreenEmail;
  private ActivityForgotPasswordBinding mBinding;
  private ForgotPasswordViewModel mForgotPasswordVM;
  private ProgressDialogFragment mProgressDialogFragment;
  private AlertDialogFragmentWithCallback mAlertDialog;
  @Inject CloakOpsCreator mCloakOpsCreator;
  @Inject CloakServiceBridge mCloakServiceBridge;
  @Inject CloakBus cloakBus;
  @Inject AnalyticsTracker analyticsTracker;

  /**
   * -1 means no operation has been started yet; it is replaced by the id that startOperation
   * returns.
   */
  int mOpId = -1;

  private void createProgressDialog() {
    mProgressDialogFragment = ProgressDialogFragment.newInstance();
    mProgressDialogFragment.show(getFragmentManager(), ProgressDialogFragment.TAG);
  }

  private void initListeners() {
    // Registered on each resume; onStop clears activityDisposables, so the subscription only lives
    // between onResume and onStop.
    activityDisposables.add(cloakBus.register(OpCompleteEvent.class, this::onResult));

    mBinding.etextEmail.setOnEditorActionListener((v, actionId, event) -> {
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        onForgotPassword();
      }
      // Returning false leaves the event unconsumed, so the editor's default handling for the
      // action still runs.
      return false;
    });
  }

  private void onError(@StringRes int message) {
    mAlertDialog = AlertDialogFragmentWithCallback.newInstance(
        getString(R.string.error_generic), getString(message));
    mAlertDialog.show(getFragmentManager(), AlertDialogFragmentWithCallback.TAG);
  }

  private void onSuccess() {
    mAlertDialog = AlertDialogFragmentWithCallback.newInstance(
        getString(R.string.msg_title_link_sent), getString(R.string.msg_link_sent));
    mAlertDialog.show(getFragmentManager(), AlertDialogFragmentWithCallback.TAG);
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    CloakApplication.getComponent().inject(this);

    if (getSupportActionBar() != null) {
      getSupportActionBar().setTitle(R.string.title_password);
    }
    lastScreenEmail = getIntent().getStringExtra(LAST_EMAIL);
    mBinding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
    mForgotPasswordVM = new ForgotPasswordViewModel(lastScreenEmail);
    mBinding.setForgotPasswordVM(mForgotPasswordVM);

    analyticsTracker.trackEvent(new ContentViewEvent(ForgotPasswordActivity.class.getName()));
    ThemeUtils.showKeyboard(this);
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_login, menu);
    return true;
  }

  /**
   * The success and error alerts both use this callback, so pressing the button on either one ends
   * the screen.
   */
  @Override public void onDialogButtonClick() {
    finish();
  }

  public void onForgotPassword() {
    if (mForgotPasswordVM.validateInput(getApplicationContext())) {
      analyticsTracker.trackEvent(new SimpleClickEvent("click_start_forgot_password"));
      // Skips starting a request while the id from an earlier submit still names a pending
      // operation, so double taps while waiting produce one request and one progress dialog.
      if (!mCloakServiceBridge.isOperationPending(mOpId)) {
        mOpId = mCloakServiceBridge.startOperation(
            mCloakOpsCreator.createForgotPasswordOperation(mBinding.etextEmail.getText().toString()));
        createProgressDialog();
      }
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.menuSend) {
      onForgotPassword();
    }
    return super.onOptionsItemSelected(item);
  }

  @SuppressWarnings("rawtypes") protected void onResult(OpCompleteEvent opCompleteEvent) {
    OpResult opResult = opCompleteEvent.getOpResult();
    // Null when this instance never showed a progress dialog; the check avoids dismissing a dialog
    // that does not exist.
    if (mProgressDialogFragment != null) {
      mProgressDialogFragment.dismiss();
    }
    if (opCompleteEvent.getOpResult().isOk()) {
      onSuccess();
    } else {
      // The error is cast to ExecutorExceptionResMessage, and its display message, a string
      // resource id as onError's @StringRes parameter requires, becomes the alert body.
      onError(((ExecutorExceptionResMessage) opResult.getError()).getDisplayMessage());
    }
  }

  @Override protected void onResume() {
    super.onResume();
    initListeners();
  }

  @Override protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  @Override protected void onStop() {
    activityDisposables.clear();
    super.onStop();
  }
}
