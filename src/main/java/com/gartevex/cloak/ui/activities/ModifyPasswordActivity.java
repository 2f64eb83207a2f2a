/*
 * Lets the user change the password. After the view model validates the input, two password fields
 * are sent as an update-password operation, and its id is kept in operationId. While the screen is
 * resumed, a bus subscription held in the base activity's disposables routes completed operations
 * to onResult. The matching result closes the progress dialog and shows either a success dialog
 * that finishes the activity or an error dialog that only closes itself. Errors carry either a
 * string resource id or ready text, and each kind has its own onError overload.
 */
package com.gartevex.cloak.ui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.gartevex.cloak.CloakActivity;
import com.gartevex.cloak.CloakApplication;
import com.gartevex.cloak.R;
import com.gartevex.cloak.databinding.ActivityModifyPasswordBinding;
import com.gartevex.cloak.mvvm.viewmodels.ModifyPasswordViewModel;
import com.gartevex.cloak.net.CloakOpsCreator;
import com.gartevex.cloak.net.CloakServiceBridge;
import com.gartevex.cloak.net.exceptions.ExecutorExceptionResMessage;
import com.gartevex.cloak.net.exceptions.ExecutorExceptionStringMessage;
import com.gartevex.cloak.rx.CloakBus;
import com.gartevex.cloak.rx.events.OpCompleteEvent;
import com.gartevex.cloak.tracking.AnalyticsTracker;
import com.gartevex.cloak.tracking.events.ContentViewEvent;
import com.gartevex.cloak.ui.dialogs.AlertDialogFragmentWithCallback;
import com.gartevex.cloak.ui.dialogs.ProgressDialogFragment;
import com.gartevex.cloak.util.ThemeUtils;

import com.jakewharton.rxbinding3.widget.RxTextView;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ModifyPasswordActivity extends CloakActivity
    implements AlertDialogFragmentWithCallback.DialogFragmentCallBack {

    /**
     * Set by the component call in onCreate and null before it.
     */
    @Inject
    CloakOpsCreator cloakOpsCreator;
    @Inject
    CloakServiceBridge cloakServiceBridge;
    @Inject
    CloakBus cloakBus;
    @Inject
    AnalyticsTracker analyticsTracker;

    /**
     * Stays -1 until onAccept stores the bridge's id; it is package-visible so the $$Icepick class
     * can save and restore it.
     */
    int operationId = -1;

    private ActivityModifyPasswordBinding binding;
    private ModifyPasswordViewModel modifyPasswordViewModel;

    private ProgressDialogFragment progressDialogFragment;
    private AlertDialogFragmentWithCallback alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before analyticsTracker is used at the end of onCreate and before onResume
        // registers on cloakBus.
        CloakApplication.getComponent().inject(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.title_change_password);
        }

        // initListeners reads the password field from this binding, so the binding is set up
        // first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_password);

        modifyPasswordViewModel = new ModifyPasswordViewModel(this);
        binding.setModifyPasswordVm(modifyPasswordViewModel);

        initListeners();
        analyticsTracker.trackEvent(new ContentViewEvent(ModifyPasswordActivity.class.getName()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_settings, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menuSend:
                onAccept();
                break;
            case android.R.id.home:
                ThemeUtils.dismissKeyboard(this);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        // Clearing drops the bus subscription, so onResult runs only while the activity is
        // resumed; onResume adds a new subscription each time.
        getActivityDisposables().clear();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // super runs first here, then the subscription is added to the collection that onPause
        // clears.
        super.onResume();
        // Listen for completed operations while in the foreground
        getActivityDisposables().add(
                cloakBus.register(OpCompleteEvent.class,
                        opCompleteEvent -> ModifyPasswordActivity.this.onResult(opCompleteEvent))
        );
    }

    @Override
    public void onDialogButtonClick() {
        finish();
    }

    private void createProgressDialog() {
        progressDialogFragment = ProgressDialogFragment.newInstance();
        progressDialogFragment.show(getFragmentManager(), ProgressDialogFragment.TAG);
    }

    private void dismissDialog() {
        // Called only from the error dialog's button, after one of the onError overloads has set
        // alertDialog.
        alertDialog.dismiss();
    }

    /**
     * The password field's keyboard action submits the form. throttleFirst keeps the first event
     * and drops the rest for 500 ms, so actions at 0 ms and 400 ms submit once, and one at 700 ms
     * submits again.
     */
    private void initListeners() {
        // LISTEN FOR THE ENTER KEY BEING PRESSED
        RxTextView.editorActionEvents(binding.etextPassword)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .filter(editorActionEvent -> editorActionEvent.getActionId() == 6) // 6 is the done action id
                .subscribe(editorActionEvent -> onAccept());
        ThemeUtils.showKeyboard(this);
    }

    private void onAccept() {
        // The keyboard is hidden even when validation then fails and nothing is sent.
        hideSoftKeyboard();
        if (modifyPasswordViewModel.validateInput()) {
            // The first argument comes from etextPassword and the second from etextNewPassword.
            operationId = cloakServiceBridge.startOperation(
                    cloakOpsCreator.createUpdatePasswordOperation(
                            binding.etextPassword.getText().toString(),
                            binding.etextNewPassword.getText().toString()));
            createProgressDialog();
        }
    }

    private void onError(int displayMessage) {
        alertDialog =
                AlertDialogFragmentWithCallback.newInstance(
                        getString(R.string.error_generic), getString(displayMessage));
        alertDialog.show(getFragmentManager(), AlertDialogFragmentWithCallback.TAG);
        alertDialog.setDialogFragmentCallBack(
                () -> ModifyPasswordActivity.this.dismissDialog());
    }

    /**
     * Works like the resource-id overload, but the message is shown as given, with no getString
     * lookup.
     */
    private void onError(String displayMessage) {
        alertDialog =
                AlertDialogFragmentWithCallback.newInstance(
                        getString(R.string.error_generic), displayMessage);
        alertDialog.show(getFragmentManager(), AlertDialogFragmentWithCallback.TAG);
        alertDialog.setDialogFragmentCallBack(
                () -> ModifyPasswordActivity.this.dismissDialog());
    }

    private void onResult(OpCompleteEvent event) {
        // Events for other operations are ignored and leave the progress dialog open.
        if (event.getOpResult().getOperationId() == operationId) {
            progressDialogFragment.dismiss();
            if (event.getOpResult().isOk()) {
                onSuccess();
            } else {
                Throwable throwable = event.getOpResult().getError();
                // The error's runtime type picks the overload: an ExecutorExceptionResMessage
                // passes a resource id, and an ExecutorExceptionStringMessage passes ready text.
                if (throwable instanceof ExecutorExceptionResMessage) {
                    onError(((ExecutorExceptionResMessage) throwable).getDisplayMessage());
                } else if (throwable instanceof ExecutorExceptionStringMessage) {
                    onError(((ExecutorExceptionStringMessage) throwable).getDisplayMessage());
                }
            }
        }
    }

    private void onSuccess() {
        ThemeUtils.dismissKeyboard(this);
        alertDialog =
                AlertDialogFragmentWithCallback.newInstance(
                        getString(R.string.msg_generic_success),
                        getString(R.string.msg_generic_success_message));
        // This button finishes the activity, whereas the error dialogs' buttons only dismiss
        // themselves; here the callback is set before show.
        alertDialog.setDialogFragmentCallBack(
                () -> ModifyPasswordActivity.this.finish());
        alertDialog.show(getFragmentManager(), AlertDialogFragmentWithCallback.TAG);
    }
}
