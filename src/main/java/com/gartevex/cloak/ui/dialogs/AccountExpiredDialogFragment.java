/*
 * Shows a non-cancelable alert telling the user the account has expired. It has two buttons, and
 * each one closes the dialog and reports the choice to an optional callback. The retry button also
 * opens a web page through an ACTION_VIEW intent before it notifies the callback. The callback
 * field is read only when a button is pressed, so it can be set any time before that by chaining
 * setDialogFragmentCallBack onto newInstance.
 */
package com.gartevex.cloak.ui.dialogs;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.gartevex.cloak.R;

import timber.log.Timber;

public class AccountExpiredDialogFragment extends DialogFragment {

  public static final String TAG = AccountExpiredDialogFragment.class.getCanonicalName();

  private DialogFragmentCallBack dialogFragmentCallBack;

  public interface DialogFragmentCallBack {
    void onDialogButtonRetryClick();
    void onDialogButtonCancelClick();
  }

  /**
   * AccountExpiredDialogFragment new instance
   * @return A new instance of fragment AccountExpiredDialogFragment.
   */
  public static AccountExpiredDialogFragment newInstance() {
    return new AccountExpiredDialogFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Back presses and outside touches do not close the dialog, so one of the two buttons must be
    // used.
    setCancelable(false);
  }

  @SuppressLint("StringFormatInvalid")
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    AlertDialog.Builder editDialogBuilder = new AlertDialog.Builder(getActivity(), R.style.CloakDialogTheme);
    editDialogBuilder.setTitle(R.string.title_account_expired);

    String userEmail = "";
    String message = userEmail + getActivity().getString(R.string.account_expired_dialog_body);
    editDialogBuilder.setMessage(message);
    editDialogBuilder.setPositiveButton(
        R.string.action_retry, (dialog, id) -> {
      try {
        dismiss();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("https://vendor.example/pricing/"));
        startActivity(i);
        // If no callback was set, the NullPointerException thrown here is caught below and logged
        // at debug level, after the dismiss and the browser launch have already happened.
        dialogFragmentCallBack.onDialogButtonRetryClick();
      } catch (NullPointerException e){
        Timber.d(e, "Something went wrong with onDialogButtonRetryClick");
      }
    });
    editDialogBuilder.setNegativeButton(R.string.action_cancel, (dialog,id)-> {
      try {
        dismiss();
        // With no callback set, only the dismiss takes effect and the NullPointerException is
        // logged.
        dialogFragmentCallBack.onDialogButtonCancelClick();
      } catch (NullPointerException e){
        Timber.d(e, "Something went wrong with onDialogButtonCancelClick");
      }
    });
    return editDialogBuilder.create();
  }

  /**
   * Returns this so the call can be chained, as in
   * newInstance().setDialogFragmentCallBack(listener).
   */
  public AccountExpiredDialogFragment setDialogFragmentCallBack(
      DialogFragmentCallBack dialogFragmentCallBack) {
    this.dialogFragmentCallBack = dialogFragmentCallBack;
    return this;
  }

}
