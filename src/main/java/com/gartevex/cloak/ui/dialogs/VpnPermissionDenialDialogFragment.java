/*
 * A framework DialogFragment that is retained across configuration changes and cannot be
 * cancelled, so only its two buttons close it. The host sets the callback through the setter.
 * Because the instance is retained, the field stays set after the activity is recreated. Retry
 * dismisses the dialog and then calls the callback.
 */
package com.gartevex.cloak.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.gartevex.cloak.R;
import com.gartevex.cloak.ui.dialogs.AlertDialogFragmentWithCallback.DialogFragmentCallBack;

/**
 * Tells the user the VPN permission was refused. Retry goes to the callback; cancel only closes
 * the dialog.
 */
public class VpnPermissionDenialDialogFragment extends DialogFragment {

  public static final String TAG = VpnPermissionDenialDialogFragment.class.getCanonicalName();

  private DialogFragmentCallBack dialogFragmentCallBack;

  public static VpnPermissionDenialDialogFragment newInstance() {
    return new VpnPermissionDenialDialogFragment();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Keeps this fragment object, and with it the callback field, when the activity is recreated.
    setRetainInstance(true);
    // Back presses and touches outside the dialog do not close it.
    setCancelable(false);
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new AlertDialog.Builder(getActivity(), R.style.CloakDialogTheme)
            .setTitle(R.string.title_vpn_permission_denied)
            .setMessage(R.string.msg_vpn_permission_denied)
            .setNegativeButton(R.string.action_cancel, (dialog, id) -> dismiss())
            .setPositiveButton(R.string.action_retry, (dialog, id) -> {
              dismiss();
              // With no callback set, retry only closes the dialog, just as cancel does.
              if (dialogFragmentCallBack != null) {
                dialogFragmentCallBack.onDialogButtonClick();
              }
            })
            .create();
  }

  @Override public void onDestroyView() {
    // Keeps the retained dialog from being dismissed when its view is torn down on rotation.
    if (getDialog() != null && getRetainInstance()) {
      getDialog().setDismissMessage(null);
    }
    super.onDestroyView();
  }

  public void setDialogFragmentCallBack(DialogFragmentCallBack dialogFragmentCallBack) {
    this.dialogFragmentCallBack = dialogFragmentCallBack;
  }
}
