/*
 * Lets the user type a network name to trust, prefilled with the name of the current connection,
 * and hands the text to the hosting activity. While the dialog is built, it subscribes to
 * ConnectivityEvent on the injected bus and then asks the network detector to post the current
 * connectivity, so that the network name can be appended to the field. Text is submitted either by
 * the Add button or by the keyboard's Done action, and both paths go through the listener taken
 * from the activity. All subscriptions live in one CompositeDisposable, which onDismiss disposes.
 */
package com.gartevex.cloak.ui.dialogs;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent;
import com.gartevex.cloak.CloakApplication;
import com.gartevex.cloak.R;
import com.gartevex.cloak.events.ConnectivityEvent;
import com.gartevex.cloak.net.NetDetectorBus;
import com.gartevex.cloak.rx.CloakBus;
import com.gartevex.cloak.util.ThemeUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AddTrustedNetworkDialogFragment extends DialogFragment {

  public static final String TAG =
          AddTrustedNetworkDialogFragment.class.getCanonicalName();

  AddTrustedNetworkDialogFragment.AddTrustedNetworkListener mAddTrustedNetworkListener;

  @Inject
  CloakBus cloakBus;

  @Inject
  NetDetectorBus netDetectorBus;

  private EditText networkTxt;

  private CompositeDisposable disposables;

  public interface AddTrustedNetworkListener {
    void onNewNetwork(String networkId);
  }

  /**
   * Create a new instance of the AddTrustedNetworkDialogFragment
   * @return the AddTrustedNetworkDialogFragment
   */
  public static AddTrustedNetworkDialogFragment newInstance() {
    AddTrustedNetworkDialogFragment fragment = new AddTrustedNetworkDialogFragment();
    return fragment;
  }

  /** {@inheritDoc} */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The fragment instance is kept across configuration changes, but onCreateDialog still runs
    // again each time. Each run re-injects the buses and creates new subscriptions.
    setRetainInstance(true);
  }

  /** {@inheritDoc} */
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {

    // Injection happens here rather than in onCreate, so cloakBus and netDetectorBus are set only
    // once a dialog has been requested.
    CloakApplication.getComponent().inject(this);
    disposables = new CompositeDisposable();
    disposables.add(cloakBus.register(ConnectivityEvent.class, new Consumer<ConnectivityEvent>() {
      @Override public void accept(ConnectivityEvent event) {
        // -1 means no network is available
        if (event.networkType != -1) {
          AddTrustedNetworkDialogFragment.this.onNetworkAvailable(event.networkName);
        }
      }
    }));

    // Use the Builder class for convenient dialog construction
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.CloakDialogTheme);
    final View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_add_trusted_network, null);
    networkTxt = (EditText) dialogView.findViewById(R.id.editTextNewNetwork);

    ThemeUtils.showKeyboard(getActivity());
    // The hosting activity must implement AddTrustedNetworkListener, or this cast throws
    // ClassCastException.
    mAddTrustedNetworkListener = (AddTrustedNetworkDialogFragment.AddTrustedNetworkListener) getActivity();

    builder.setTitle(R.string.title_dialog_new_trusted_networks);

    // Debounce keeps only the last editor action of a burst, and the filter then drops it unless
    // it is IME_ACTION_DONE. For example, two Done presses 200 ms apart produce one submission,
    // 500 ms after the second press.
    disposables.add(RxTextView.editorActionEvents(networkTxt)
        .debounce(500, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .filter(new Predicate<TextViewEditorActionEvent>() {
      @Override public boolean test(TextViewEditorActionEvent event) throws Exception {
        return event.actionId() == EditorInfo.IME_ACTION_DONE;
      }
    }).subscribe(new Consumer<TextViewEditorActionEvent>() {
      @Override public void accept(TextViewEditorActionEvent event) throws Exception {
        mAddTrustedNetworkListener.onNewNetwork(networkTxt.getText().toString());
        dismiss();
      }
    }));

    builder.setView(dialogView)
            .setPositiveButton(R.string.action_add, new DialogInterface.OnClickListener() {
              @Override
              public void onClick(DialogInterface dialog, int id) {
                // There is no dismiss call here because AlertDialog closes itself after a positive
                // button click.
                mAddTrustedNetworkListener.onNewNetwork(networkTxt.getText().toString());
              }
            })
            .setNegativeButton(R.string.action_cancel, new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int id) {
                AddTrustedNetworkDialogFragment.this.getDialog().cancel();
              }
            });

    // The ConnectivityEvent subscription is registered above, before this call, so an event this
    // call posts can reach onNetworkAvailable.
    netDetectorBus.postCurrentConnectivity();

    return builder.create();

  }

  @Override public void onDismiss(DialogInterface dialog) {

    // Nulling the field makes a repeated onDismiss skip disposal, and the next onCreateDialog
    // creates a fresh set.
    if (disposables != null) {
      disposables.dispose();
      disposables = null;
    }

    ThemeUtils.dismissKeyboard(getActivity());
    super.onDismiss(dialog);
  }

  /**
   * append adds to whatever is already in the field rather than replacing it, so each accepted
   * event adds the name again at the end.
   */
  private void onNetworkAvailable(String networkName) {
    networkTxt.append(networkName);
  }

}
