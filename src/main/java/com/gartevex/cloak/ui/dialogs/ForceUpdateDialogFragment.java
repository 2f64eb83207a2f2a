/*
 * Shows a non-cancelable dialog telling the user the app must be updated, with two ways out:
 * cancel finishes the host activity, and the store button opens the app's store listing.
 * getAppStoreIntent prefers the installed store app for the market URI and falls back to a web
 * page. If no activity can handle the resulting intent, the click shows a toast instead of
 * crashing. The fragment is retained across configuration changes.
 */
package com.gartevex.cloak.ui.dialogs;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.gartevex.cloak.R;

import java.util.List;

public class ForceUpdateDialogFragment extends DialogFragment {
    public static final String TAG = ForceUpdateDialogFragment.class.getCanonicalName();

    public static ForceUpdateDialogFragment newInstance() {
        return new ForceUpdateDialogFragment();
    }

    /**
     * Asks the package manager which activities handle the market URI and pins the intent to the
     * first one whose package matches the store package checked below. It adds task flags so the
     * store opens in its own task with its stack cleared. With no match, it returns a plain view
     * intent for the web listing of the same package name.
     */
    public Intent getAppStoreIntent() {
        String packageName = getActivity().getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        PackageManager pm = getActivity().getPackageManager();
        List<ResolveInfo> resolveInfos = pm.queryIntentActivities(intent, 0);

        for (ResolveInfo ri : resolveInfos) {
            if (ri.activityInfo.applicationInfo.packageName.equals("com.android.vending")) {
                ComponentName name = new ComponentName(
                        ri.activityInfo.applicationInfo.packageName,
                        ri.activityInfo.name);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.setComponent(name);
                return intent;
            }
        }

        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRetainInstance(true);
        // Back presses and outside taps are ignored, so the user must pick one of the two buttons.
        setCancelable(false);
    }

    @Override
    public void onDestroyView() {
        Dialog dialog = getDialog();
        // Clearing the dismiss message keeps the retained dialog from being dismissed when its
        // view is torn down on rotation.
        if (dialog != null && getRetainInstance()) {
            dialog.setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @SuppressLint("StringFormatInvalid")
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.CloakDialogTheme)
                .setTitle(getActivity().getString(R.string.title_force_update, getString(R.string.app_show_name)))
                .setMessage(R.string.msg_force_update)
                .setNegativeButton(R.string.action_cancel, (dialog, which) -> getActivity().finish())
                .setPositiveButton(R.string.action_store, (dialog, which) -> {
                    try {
                        startActivity(getAppStoreIntent());
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(getActivity(), R.string.error_no_web_browsers, Toast.LENGTH_LONG).show();
                    }
                });

        return builder.create();
    }
}
