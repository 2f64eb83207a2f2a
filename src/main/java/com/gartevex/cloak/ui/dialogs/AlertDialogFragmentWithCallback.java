package com.gartevex.cloak.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.gartevex.cloak.R;

/**
 * Single-OK alert whose click goes to a callback set through the setter or, failing that, to the
 * hosting activity.
 */
public class AlertDialogFragmentWithCallback extends DialogFragment {

  public static final String TAG = AlertDialogFragmentWithCallback.class.getCanonicalName();
  private static final String ARG_MESSAGE = "com.gartevex.cloak.ui.dialog.ARG_MESSAGE";
  private static final String ARG_TITLE = "com.gartevex.cloak.ui.dialog.ARG_TITLE";

  private DialogFragmentCallBack dialogFragmentCallBack;

  /**
   * Use this factory method to create a new instance of
   * this fragment using the provided parameters.
   *
   * @param title the title of the dialog
   * @param message the message body of the dialog.
   * @return A new instance of AlertDialogFragmentWithCallback.
   */
  public static AlertDialogFragmentWithCallback newInstance(String title, String message) {
    AlertDialogFragmentWithCallback fragment = new AlertDialogFragmentWithCallback();
    final Bundle args = new Bundle();
    args.putString(ARG_MESSAGE, message);
    args.putString(ARG_TITLE, title);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setRetainInstance(true);
    setCancelable(false);
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {

    // A callback set through the setter wins; otherwise the activity must implement
    // DialogFragmentCallBack or this throws ClassCastException with a clearer message.
    if (dialogFragmentCallBack == null) {
      try {
        dialogFragmentCallBack = (DialogFragmentCallBack) getActivity();
      } catch (ClassCastException e) {
        throw new ClassCastException("Calling fragment must implement Callback interface");
      }
    }

    // Requires arguments from newInstance; a fragment made with the constructor has none and fails
    // here.
    String title = getArguments().getString(ARG_TITLE);
    String message = getArguments().getString(ARG_MESSAGE);
    return new AlertDialog.Builder(getActivity(), R.style.CloakDialogTheme).setTitle(title)
            .setMessage(message)
            .setPositiveButton(R.string.action_ok, (dialog, id) -> {
              dismiss();
              // Still null when no callback was set and no activity was attached.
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

  @Override public void onDetach() {
    // Drops the activity taken as callback so a retained instance does not hold the old activity.
    if (dialogFragmentCallBack == getActivity()) {
      dialogFragmentCallBack = null;
    }
    super.onDetach();
  }

  /**
   * Sets the dialog frag callback.
   *
   * @param dialogFragmentCallBack the callback to use on dialog button click.
   */
  public void setDialogFragmentCallBack(DialogFragmentCallBack dialogFragmentCallBack) {
    this.dialogFragmentCallBack = dialogFragmentCallBack;
  }

  public interface DialogFragmentCallBack {

    void onDialogButtonClick();
  }
}
