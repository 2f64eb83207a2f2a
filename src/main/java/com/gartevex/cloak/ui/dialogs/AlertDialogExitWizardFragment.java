/*
 * Asks for confirmation before leaving a wizard. The exit button closes the dialog and finishes
 * the hosting activity, while cancel only closes the dialog. The fragment is retained across
 * configuration changes.
 */
package com.gartevex.cloak.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.gartevex.cloak.R;

public class AlertDialogExitWizardFragment extends DialogFragment {

  public static final String TAG = AlertDialogExitWizardFragment.class.getCanonicalName();

  /**
   * @return A new instance of fragment AlertDialogExitWizardFragment.
   */
  public static AlertDialogExitWizardFragment newInstance() {
    return new AlertDialogExitWizardFragment();
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setRetainInstance(true);

  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {

    // Without an attached activity there is no context for the builder, so the base DialogFragment
    // dialog is returned instead.
    if (getActivity() != null) {
      AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.CloakDialogTheme);

      builder.setTitle(R.string.title_dialog_exit_wizard);
      builder.setMessage(R.string.msg_exit_wizard);
      builder.setNegativeButton(R.string.action_cancel, (dialog, which) -> {
        dismiss();
      });
      builder.setPositiveButton(R.string.action_exit_wizard, (dialog, which) -> {
        dismiss();
        // Finishing the host activity closes it together with this dialog.
        getActivity().finish();
      });
      return builder.create();
    }
    return super.onCreateDialog(savedInstanceState);
  }


}
