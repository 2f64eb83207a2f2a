/*
 * Asks the user to confirm connecting to one target, whose name, id, network id and favorite state
 * come from the newInstance arguments. Confirming saves the target and, when it differs, the
 * network in CloakPreferences, then starts the status activity with flags saying the target
 * changed and whether the network did. On TV devices a third button toggles the target's favorite
 * flag inside a Realm transaction and posts a TransporterUpdateEvent on CloakBus. The fragment is
 * retained across configuration changes and holds one Realm instance from construction until
 * onDestroy.
 */
package com.gartevex.cloak.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;

import androidx.fragment.app.DialogFragment;

import com.gartevex.cloak.CloakApplication;
import com.gartevex.cloak.R;
import com.gartevex.cloak.database.Queries;
import com.gartevex.cloak.model.network.Target;
import com.gartevex.cloak.rx.CloakBus;
import com.gartevex.cloak.rx.events.TransporterUpdateEvent;
import com.gartevex.cloak.util.BuildUtil;
import com.gartevex.cloak.util.CloakPreferences;
import com.gartevex.cloak.util.IntentCreator;

import io.realm.Realm;

import javax.inject.Inject;

public class DialogTargetConnection extends DialogFragment {
    private static final String FASTEST_AVAILABLE_TARGET = "Fastest";
    private static final String ARG_TARGET_NAME = "com.gartevex.cloak.ui.dialog.ARG_TARGET_NAME";
    private static final String ARG_TARGET_ID = "com.gartevex.cloak.ui.dialog.ARG_TARGET_ID";
    private static final String ARG_NETWORK_ID = "com.gartevex.cloak.ui.dialog.ARG_NETWORK_ID";
    private static final String ARG_TARGET_IS_FAVORITE = "com.gartevex.cloak.ui.dialog.ARG_TARGET_IS_FAVORITE";
    public static final String TAG = DialogTargetConnection.class.getCanonicalName();

    /**
     * Opened in the constructor and closed in onDestroy; only the favorite toggle uses it, running
     * its transaction on this instance.
     */
    private final Realm realm;

    @Inject
    Queries queries;

    @Inject
    CloakBus cloakBus;

    @Inject
    IntentCreator intentCreator;

    @Inject
    CloakPreferences cloakPreferences;

    public DialogTargetConnection() {
        super();
        realm = Realm.getDefaultInstance();
    }

    /**
     * This is the only supported way to build the dialog: onCreateDialog throws
     * InstantiationException unless all four argument keys are present, so a fragment made with
     * the bare constructor fails when it is shown.
     */
    public static DialogTargetConnection newInstance(String targetName, String targetId, String networkId, boolean isFavorite) {
        DialogTargetConnection fragment = new DialogTargetConnection();
        Bundle args = new Bundle();
        args.putString(ARG_TARGET_NAME, targetName);
        args.putString(ARG_TARGET_ID, targetId);
        args.putString(ARG_NETWORK_ID, networkId);
        args.putBoolean(ARG_TARGET_IS_FAVORITE, isFavorite);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRetainInstance(true);
        setCancelable(true);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Fills the four @Inject fields; the button handlers below read them, so this must run
        // before the dialog is built.
        CloakApplication.getComponent().inject(this);

        Bundle args = getArguments();
        if (args == null || !args.containsKey(ARG_TARGET_NAME) || !args.containsKey(ARG_TARGET_ID) || !args.containsKey(ARG_TARGET_IS_FAVORITE) || !args.containsKey(ARG_NETWORK_ID)) {
            throw new InstantiationException();
        }

        final String targetName = args.getString(ARG_TARGET_NAME);
        final String targetId = args.getString(ARG_TARGET_ID);
        boolean isFavorite = args.getBoolean(ARG_TARGET_IS_FAVORITE);
        final String networkId = args.getString(ARG_NETWORK_ID);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.CloakDialogTheme)
                .setMessage(Html.fromHtml(getContext().getString(R.string.msg_connect_to, targetName)))
                .setPositiveButton(R.string.connect, (dialog, which) -> {
                    dismiss();
                    cloakPreferences.saveCurrentTarget(targetId, targetName);
                    // Starts as true and becomes false only when the stored current network
                    // already equals networkId. For example, switching between two targets on the
                    // same network keeps the saved network and reports no network change.
                    boolean networkChanged = true;
                    if (cloakPreferences.getCurrentNetwork().equals(networkId)) {
                        networkChanged = false;
                    } else {
                        cloakPreferences.saveCurrentNetwork(networkId);
                    }
                    Intent intent = intentCreator.newStatusActivityIntentNotifyTargetChange(getContext(), true, networkChanged);
                    getContext().startActivity(intent);
                })
                .setNegativeButton(R.string.action_cancel, (dialog, which) -> dismiss());

        // The favorite toggle is offered only on TV devices and never for a target whose name
        // contains "Fastest". For example, when isFavorite is true the button shows the remove
        // label, and pressing it flips the stored flag from true to false.
        if (getContext() != null && BuildUtil.isTvOs(getContext()) && !targetName.contains(FASTEST_AVAILABLE_TARGET)) {
            int neutralText;
            if (isFavorite) {
                neutralText = R.string.dialog_remove_from_favorites;
            } else {
                neutralText = R.string.dialog_add_to_favorites;
            }
            // Reads the stored flag rather than the isFavorite argument, so the toggle inverts
            // whatever value is in the database. It then writes the target back with
            // insertOrUpdate and posts a FAVORITE_CHANGE event carrying the target id.
            builder.setNeutralButton(neutralText, (dialog, which) -> realm.executeTransaction(transactionRealm -> {
                Target target = queries.getTargetById(transactionRealm, targetId);
                target.setFavorite(!target.isFavorite());
                transactionRealm.insertOrUpdate(target);
                cloakBus.post(new TransporterUpdateEvent("FAVORITE_CHANGE", target.getTargetId()));
            }));
        }

        return builder.create();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (realm != null) {
            realm.close();
        }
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

    public static class InstantiationException extends RuntimeException {
        public InstantiationException() {
            super("Dialog must be created from DialogTargetConnection.newInstance.");
        }
    }
}
