/*
 * Shows a list of support topic strings, reports the tapped index to the host activity through
 * SupportTopicsDialogFragmentListener, then closes. newInstance copies the topics into the
 * argument bundle as a string array. Because the fragment is retained it can outlive its activity,
 * so the listener is re-resolved from the current activity each time the dialog is built.
 */
package com.gartevex.cloak.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.gartevex.cloak.R;

import java.util.ArrayList;

public class SupportTopicsDialogFragment extends DialogFragment {
    private static final String ARG_SUPPORT_TOPICS = "com.gartevex.cloak.ui.dialogs.SupportTopicsDialogFragment.ARG_SUPPORT_TOPICS";
    private static final String ARG_SELECTED_TOPIC = "com.gartevex.cloak.ui.dialogs.SupportTopicsDialogFragment.ARG_SELECTED_TOPIC";
    public static final String TAG = SupportTopicsDialogFragment.class.getCanonicalName();

    private SupportTopicsDialogFragmentListener mListener;

    public interface SupportTopicsDialogFragmentListener {
        void onTopicSelected(int selectedIndex);
    }

    public static SupportTopicsDialogFragment newInstance(ArrayList<String> topics, int selectedTopicPosition) {
        SupportTopicsDialogFragment fragment = new SupportTopicsDialogFragment();
        Bundle args = new Bundle();
        // topics must be non-null, and its order becomes the item order, so index 2 passed to
        // onTopicSelected means the third string given here.
        args.putStringArray(ARG_SUPPORT_TOPICS, topics.toArray(new String[topics.size()]));
        args.putInt(ARG_SELECTED_TOPIC, selectedTopicPosition);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRetainInstance(true);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Resolved whenever the dialog is created for a new host activity. A host that does not
        // implement the listener fails here with ClassCastException.
        if (mListener != getActivity()) {
            try {
                // Instantiate the SupportTopicsDialogFragmentListener so we can send events to the host
                mListener = (SupportTopicsDialogFragmentListener) getActivity();
            } catch (ClassCastException e) {
                // The activity doesn't implement the interface, throw exception
                throw new ClassCastException("Calling activity must implement Callback interface");
            }
        }

        String[] topics = getArguments().getStringArray(ARG_SUPPORT_TOPICS);

        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.CloakDialogTheme);
        builder.setTitle(R.string.title_dialog_choose)
                .setItems(topics, (dialog, which) -> {
                    mListener.onTopicSelected(which);
                    dismiss();
                });

        return builder.create();
    }

    @Override
    public void onDestroyView() {
        // As in the other dialogs, clearing the dismiss message stops the view teardown on
        // rotation from closing the retained dialog.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }
}
