/*
 * Confirms removing a network from the trusted list. The network id is shown in the title and is
 * passed to the listener when the untrust button is pressed. The listener is taken from the
 * hosting activity the first time a dialog is built after attach and is cleared on detach. A
 * retained instance therefore picks up the new activity after recreation.
 */
package com.gartevex.cloak.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.gartevex.cloak.R;

public class DeleteNetworkDialogFragment extends DialogFragment {

  public static final String TAG = DeleteNetworkDialogFragment.class.getCanonicalName();

  private static final String ARG_NETWORK_ID =
      "com.gartevex.cloak.ui.dialogs.DeleteNetworkDialogFragment.ARG_NETWORK_ID";

  private DeleteNetworkDialogFragmentListener mListener;

  public interface DeleteNetworkDialogFragmentListener {
    void onDeleteNetwork(String networkId);
  }

  /**
   * Instantiate a new DeleteNetworkDialogFragment.
   * @param  networkId the id of the network to display.
   * @return a DeleteNetworkDialogFragment.
   */
  public static DeleteNetworkDialogFragment newInstance(String networkId) {
    final DeleteNetworkDialogFragment fragment = new DeleteNetworkDialogFragment();
    Bundle args = new Bundle();
    args.putString(ARG_NETWORK_ID, networkId);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setRetainInstance(true);
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {

    // The activity must implement DeleteNetworkDialogFragmentListener, or a ClassCastException
    // with a clearer message is thrown.
    if (mListener == null) {
      try {
        mListener = (DeleteNetworkDialogFragmentListener) getActivity();
      } catch (ClassCastException e) {
        throw new ClassCastException("Calling fragment must implement Callback interface");
      }
    }

    // The id is formatted into the title string and captured by the positive button below.
    final String networkId = getArguments().getString(ARG_NETWORK_ID);
    return new AlertDialog.Builder(getActivity(), R.style.CloakDialogTheme)
        .setTitle(getActivity().getString(R.string.title_dialog_untrust_network, networkId))
        .setPositiveButton(R.string.action_untrust, (dialog, id) -> {
          // The listener runs before dismiss, while the dialog is still showing.
          mListener.onDeleteNetwork(networkId);
          dismiss();
        })
        .setNegativeButton(R.string.action_cancel, (dialog, id) -> {
          dismiss();
        })
        .create();
  }

  @Override public void onDestroyView() {
    if (getDialog() != null && getRetainInstance()) {
      getDialog().setDismissMessage(null);
    }
    super.onDestroyView();
  }

  @Override public void onDetach() {
    // Cleared so the retained fragment keeps no reference to a destroyed activity; the next
    // onCreateDialog reads the listener from the new activity.
    mListener = null;
    super.onDetach();
  }

}
