/*
 * Shows a spinner with a generic loading message that the user cannot cancel, so the caller must
 * dismiss it. It is retained across configuration changes, and its dismiss message is cleared in
 * onDestroyView so recreating the view does not close it.
 */
package com.gartevex.cloak.ui.dialogs;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.os.Bundle;

import com.gartevex.cloak.R;

public class ProgressDialogFragment extends DialogFragment {
    public static final String TAG = ProgressDialogFragment.class.getCanonicalName();

    public static ProgressDialogFragment newInstance() {
        return new ProgressDialogFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRetainInstance(true);
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog pDialog = new ProgressDialog(getActivity(), R.style.CloakDialogTheme);
        pDialog.setMessage(getString(R.string.msg_generic_loading));
        // The dialog is indeterminate with the spinner style, so no progress value is ever set or
        // shown.
        pDialog.setIndeterminate(true);
        pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        return pDialog;
    }

    @Override
    public void onDestroyView() {
        // Clear the dismiss message so the retained dialog is not dismissed when the view is recreated
        Dialog dialog = getDialog();
        if ((dialog != null) && getRetainInstance()) {
            dialog.setDismissMessage(null);
        }
        super.onDestroyView();
    }
}
