/*
 * Displays an alert whose title, message and up to three buttons are described by a
 * DialogConfiguration. Callers build the configuration with DialogConfiguration.builder() and pass
 * it to newInstance, which stores it as a Parcelable in the fragment arguments; onCreateDialog
 * reads it back to build the AlertDialog. Each DialogButton carries a Serializable ButtonAction,
 * so the whole configuration, actions included, can be written into the arguments bundle. The
 * fragment is retained and not cancelable, so back presses and outside touches do not close it.
 */
package com.gartevex.cloak.ui.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.fragment.app.DialogFragment;

import com.gartevex.cloak.R;

import java.io.Serializable;

public class AlertDialogFragment extends DialogFragment {

  /**
   * Thrown from onCreateDialog when the arguments lack a configuration, as happens for an instance
   * made with the constructor rather than newInstance.
   */
  public static class InstantiationException extends RuntimeException {

    public InstantiationException() {
      super("Dialog must be created from AlertDialogFragment.newInstance.");
    }

  }

  public static final String TAG = AlertDialogFragment.class.getCanonicalName();

  /**
   * Bundle key under which newInstance stores the configuration and under which onCreateDialog
   * looks it up.
   */
  private static final String ARG_DIALOG_CONFIGURATION = "com.gartevex.cloak.ui.dialog.ARG_DIALOG_CONFIGURATION";

  /**
   * Use this factory method to create a new instance of
   * this fragment using the provided parameters.
   *
   * @param dialogConfiguration the dialog to display.
   * @return A new instance of AlertDialogFragment.
   */
  public static AlertDialogFragment newInstance(DialogConfiguration dialogConfiguration) {
    final AlertDialogFragment fragment = new AlertDialogFragment();
    Bundle args = new Bundle();
    args.putParcelable(ARG_DIALOG_CONFIGURATION, dialogConfiguration);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Immutable once built: every field is final and is set either from a Builder or from a Parcel.
   */
  public static class DialogConfiguration implements Parcelable {

    public static class Builder {

      private String title = "";
      private CharSequence message = "";
      /**
       * Buttons left null are skipped by onCreateDialog, so a button appears only if its with
       * method was called with a non-null value.
       */
      private DialogButton positiveButton = null;
      private DialogButton negativeButton = null;
      private DialogButton neutralButton = null;

      /**
       * Sets the dialog message.
       *
       * @param message the message to display.
       * @return a builder with the message set.
       */
      public Builder withMessage(CharSequence message) {
        this.message = message;
        return this;
      }

      /**
       * Sets the dialog title.
       *
       * @param title the title to display.
       * @return a builder with the title set.
       */
      public Builder withTitle(String title) {
        this.title = title;
        return this;
      }

      /**
       * Sets the positive button.
       *
       * @param positiveButton a DialogButton for a positive button.
       * @return a builder with the positive button set.
       */
      public Builder withPositiveButton(DialogButton positiveButton) {
        this.positiveButton = positiveButton;
        return this;
      }

      /**
       * Sets the negative button.
       *
       * @param negativeButton a DialogButton for a negative button.
       * @return a builder with the negative button set.
       */
      public Builder withNegativeButton(DialogButton negativeButton) {
        this.negativeButton = negativeButton;
        return this;
      }

      /**
       * Sets the neutral button.
       *
       * @param neutralButton a DialogButton for a neutral button.
       * @return a builder with the neutral button set.
       */
      public Builder withNeutralButton(DialogButton neutralButton) {
        this.neutralButton = neutralButton;
        return this;
      }

      /**
       * Build the dialog.
       *
       * @return an AlertDialogFragment.DialogConfiguration.
       */
      public DialogConfiguration build() {
        // Copies the builder's current values, so later changes to the builder do not affect the
        // returned configuration.
        return new DialogConfiguration(this);
      }
    }

    /**
     * Creates a builder for an AlertDialogFragment.
     *
     * @return a Builder with default values set.
     */
    public static Builder builder() {
      return new Builder();
    }

    private final String title;
    private final CharSequence message;
    private final DialogButton positiveButton;
    private final DialogButton negativeButton;
    private final DialogButton neutralButton;

    public CharSequence getMessage() {
      return this.message;
    }

    public DialogButton getNegativeButton() {
      return this.negativeButton;
    }

    public DialogButton getNeutralButton() {
      return this.neutralButton;
    }

    public DialogButton getPositiveButton() {
      return this.positiveButton;
    }

    public String getTitle() {
      return this.title;
    }

    /**
     * Zero because the parcel holds no file descriptors.
     */
    @Override public int describeContents() {
      return 0;
    }

    /**
     * Fields are written in a fixed order, and the Parcel constructor below reads them back in
     * that same order. Changing one side without the other misaligns every later field.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.title);
      // TextUtils writes the CharSequence together with its supported spans, so a styled message
      // keeps its formatting after the round trip.
      TextUtils.writeToParcel(this.message, dest, flags);
      dest.writeParcelable(this.positiveButton, flags);
      dest.writeParcelable(this.negativeButton, flags);
      dest.writeParcelable(this.neutralButton, flags);
    }

    public static final Parcelable.Creator<DialogConfiguration> CREATOR
        = new Parcelable.Creator<DialogConfiguration>() {
      public DialogConfiguration createFromParcel(Parcel in) {
        return new DialogConfiguration(in);
      }

      public DialogConfiguration[] newArray(int size) {
        return new DialogConfiguration[size];
      }
    };

    private DialogConfiguration(Parcel in) {
      this.title = in.readString();
      this.message = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
      // A null button is written as null by writeParcelable and read back as null, so absent
      // buttons stay absent.
      this.positiveButton = in.readParcelable(DialogButton.class.getClassLoader());
      this.negativeButton = in.readParcelable(DialogButton.class.getClassLoader());
      this.neutralButton = in.readParcelable(DialogButton.class.getClassLoader());
    }

    private DialogConfiguration(Builder builder) {
      this.title = builder.title;
      this.message = builder.message;
      this.positiveButton = builder.positiveButton;
      this.negativeButton = builder.negativeButton;
      this.neutralButton = builder.neutralButton;
    }

  }

  /**
   * Extends Serializable so that DialogButton can store it with writeSerializable. An
   * implementation, including a lambda, that holds a non-serializable object makes that write fail
   * with an exception.
   */
  public interface ButtonAction extends Serializable {
    void onButtonSelected(DialogInterface dialog);
  }

  public static class DialogButton implements Parcelable {

    private final String title;
    private final ButtonAction buttonAction;

    public ButtonAction getButtonAction() {
      return buttonAction;
    }

    public String getTitle() {
      return title;
    }

    public DialogButton(String title, ButtonAction buttonAction) {
      this.title = title;
      this.buttonAction = buttonAction;
    }

    @Override public int describeContents() {
      return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.title);
      // The action is serialized by value, so an action read back from a Parcel is a copy rather
      // than the object passed to the constructor.
      dest.writeSerializable(this.buttonAction);
    }

    public static final Parcelable.Creator<DialogButton> CREATOR
        = new Parcelable.Creator<DialogButton>() {
      public DialogButton createFromParcel(Parcel in) {
        return new DialogButton(in);
      }

      public DialogButton[] newArray(int size) {
        return new DialogButton[size];
      }
    };

    private DialogButton(Parcel in) {
      this.title = in.readString();
      // The cast holds because writeToParcel above writes only ButtonAction values here.
      this.buttonAction = (ButtonAction) in.readSerializable();
    }
  }

  //region Fragment

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The instance survives configuration changes, and setCancelable(false) keeps back presses and
    // outside touches from closing the dialog.
    setRetainInstance(true);
    setCancelable(false);
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    final Bundle args = getArguments();
    // Fails fast with InstantiationException when the fragment was not created through
    // newInstance.
    if (args == null || !args.containsKey(ARG_DIALOG_CONFIGURATION)) {
      throw new InstantiationException();
    }

    final DialogConfiguration dialogConfiguration = args.getParcelable(ARG_DIALOG_CONFIGURATION);

    final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.CloakDialogTheme)
        .setTitle(dialogConfiguration.title)
        .setMessage(dialogConfiguration.message);

    if (dialogConfiguration.getPositiveButton() != null) {
      DialogButton dialogButton = dialogConfiguration.getPositiveButton();
      // The lambda captures dialogButton and passes the DialogInterface to its action. AlertDialog
      // closes itself after any of its buttons is clicked, so actions need not dismiss.
      builder.setPositiveButton(dialogButton.title,
              (dialog, which) -> dialogButton.getButtonAction().onButtonSelected(dialog)
      );
    }

    if (dialogConfiguration.getNegativeButton() != null) {
      DialogButton dialogButton = dialogConfiguration.getNegativeButton();
      builder.setNegativeButton(dialogButton.title,
              (dialog, which) -> dialogButton.getButtonAction().onButtonSelected(dialog)
      );
    }

    if (dialogConfiguration.getNeutralButton() != null) {
      DialogButton dialogButton = dialogConfiguration.getNeutralButton();
      builder.setNeutralButton(dialogButton.title,
              (dialog, which) -> dialogButton.getButtonAction().onButtonSelected(dialog)
      );
    }

    return builder.create();
  }

  @Override public void onDestroyView() {
    // For a retained fragment, the dialog's dismiss message is cleared before the view is
    // destroyed. Tearing down the view on a configuration change then sends no dismissal that
    // would remove the fragment.
    if (getDialog() != null && getRetainInstance()) {
      getDialog().setDismissMessage(null);
    }

    super.onDestroyView();
  }

  //endregion

}
