/*
 * Shows a generic error dialog built from a fixed layout, with an OK button that closes it and a
 * neutral button that opens an email app with a prefilled support message. The message text comes
 * only from the newInstance argument and is carried unchanged into the email body. The fragment is
 * retained and cancelable.
 */
package com.gartevex.cloak.ui.dialogs;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.gartevex.cloak.R;
import com.gartevex.cloak.util.SupportRequestException;

import timber.log.Timber;

public class SupportDialogFragment extends DialogFragment {
    private static final String SUPPORT_EMAIL = "support@vpn.example";
    private static final String SUPPORT_SUBJECT = "VPN Android Support";
    public static final String TAG = SupportDialogFragment.class.getCanonicalName();
    private static final String ARG_MESSAGE = "com.gartevex.cloak.ui.dialogs.SupportDialogFragment.ARG_MESSAGE";

    private static final String ACTION_SEND_EMAIL = "mailto:";

    public static SupportDialogFragment newInstance(String message) {
        SupportDialogFragment fragment = new SupportDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Logs a SupportRequestException through Timber first, so each email attempt is recorded even
     * when no mail app exists. An ActivityNotFoundException from startActivity is swallowed, so
     * nothing is shown to the user in that case.
     */
    private void sendSupportEmail(String message) {
        Timber.e(new SupportRequestException());

        try {
            // ACTION_SENDTO with a mailto URI limits the choice to email apps. The address is also
            // put in EXTRA_EMAIL, along with the fixed subject and the caller's text.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse(ACTION_SEND_EMAIL + SUPPORT_EMAIL));
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{SUPPORT_EMAIL});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, SUPPORT_SUBJECT);
            emailIntent.putExtra(Intent.EXTRA_TEXT, message);

            startActivity(emailIntent);
        } catch (ActivityNotFoundException ignored) {}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRetainInstance(true);
        setCancelable(true);
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Requires the arguments set by newInstance, because getArguments() is null for a fragment
        // built with the bare constructor; the value is captured by the neutral button lambda.
        final String message = getArguments().getString(ARG_MESSAGE);

        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.CloakDialogTheme);
        builder.setView(getActivity().getLayoutInflater().inflate(R.layout.dialog_support, null))
                .setTitle(R.string.error_generic)
                .setPositiveButton(R.string.action_ok, (dialog, id) -> dismiss())
                .setNeutralButton(getActivity().getString(R.string.error_support_send_email, getString(R.string.support_email)),
                        (dialog, id) -> sendSupportEmail(message));
        // Create the AlertDialog object and return it
        return builder.create();
    }

    @Override
    public void onDestroyView() {
        // Clear the dismiss message so the retained dialog is not dismissed when the view is recreated
        Dialog dialog = getDialog();
        if (dialog != null && getRetainInstance()) {
            dialog.setDismissMessage(null);
        }
        super.onDestroyView();
    }
}
