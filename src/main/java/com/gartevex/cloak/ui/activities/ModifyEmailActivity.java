/*
 * Lets the user change the account email. Once the view model accepts the input, the email and
 * password fields are sent as an update-account operation, and its id is kept in mOpId. While the
 * screen is resumed it listens on the bus for completed operations. The one whose id matches
 * closes the progress dialog and opens either a success dialog that finishes the activity or an
 * error dialog that only closes itself. mOpId is package-visible so the $$Icepick class can save
 * and restore it across recreation.
 */
package com.gartevex.cloak.ui.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.gartevex.cloak.CloakActivity;
import com.gartevex.cloak.CloakApplication;
import com.gartevex.cloak.R;
import com.gartevex.cloak.databinding.ActivityModifyEmailBinding;
import com.gartevex.cloak.mvvm.viewmodels.ModifyEmailViewModel;
import com.gartevex.cloak.net.CloakOpsCreator;
import com.gartevex.cloak.net.CloakServiceBridge;
import com.gartevex.cloak.net.exceptions.ExecutorExceptionResMessage;
import com.gartevex.cloak.rx.CloakBus;
import com.gartevex.cloak.rx.events.OpCompleteEvent;
import com.gartevex.cloak.tracking.AnalyticsTracker;
import com.gartevex.cloak.tracking.events.ContentViewEvent;
import com.gartevex.cloak.ui.dialogs.AlertDialogFragmentWithCallback;
import com.gartevex.cloak.ui.dialogs.ProgressDialogFragment;
import com.gartevex.cloak.util.ThemeUtils;

import com.jakewharton.rxbinding3.widget.RxTextView;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ModifyEmailActivity extends CloakActivity implements AlertDialogFragmentWithCallback.DialogFragmentCallBack {

    /**
     * Set by the component call in onCreate, so these fields are null until that call.
     */
    @Inject CloakOpsCreator mCloakOpsCreator;
    @Inject CloakServiceBridge mCloakServiceBridge;
    @Inject CloakBus mCloakBus;
    @Inject AnalyticsTracker analyticsTracker;

    /**
     * Stays -1 until onAccept stores the id returned by the bridge; onResult ignores results whose
     * id differs.
     */
    int mOpId = -1;

    private ActivityModifyEmailBinding mBinding;
    private ModifyEmailViewModel mModifyEmailViewModel;

    private ProgressDialogFragment mProgressDialogFragment;
    private AlertDialogFragmentWithCallback mAlertDialog;

    /**
     * Holds the bus subscription made in the latest onResume; onPause disposes it.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before analyticsTracker is used below and before onResume registers
        // on mCloakBus.
        CloakApplication.getComponent().inject(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.title_change_email);
        }

        // The binding must exist before initListeners reads the password field from it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_modify_email);

        mModifyEmailViewModel = new ModifyEmailViewModel(this);
        mBinding.setModifyEmailVm(mModifyEmailViewModel);

        initListeners();
        analyticsTracker.trackEvent(new ContentViewEvent(ModifyEmailActivity.class.getName()));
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
        // Disposing here means onResult, which shows and dismisses dialogs, runs only between
        // onResume and onPause.
        disposable.dispose();
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Listen for completed operations while in the foreground
        disposable = mCloakBus.register(OpCompleteEvent.class,
                opCompleteEvent -> ModifyEmailActivity.this.onResult(opCompleteEvent));
        super.onResume();
    }

    @Override
    public void onDialogButtonClick() {
        finish();
    }

    private void createProgressDialog() {
        mProgressDialogFragment = ProgressDialogFragment.newInstance();
        mProgressDialogFragment.show(getFragmentManager(), ProgressDialogFragment.TAG);
    }

    private void dismissDialog() {
        // Reached only from the error dialog's button, after onError has set mAlertDialog; the
        // user stays on the screen and can submit again.
        mAlertDialog.dismiss();
    }

    /**
     * Pressing the keyboard action on the password field submits the form. throttleFirst passes
     * the first event and drops the others for 500 ms, so actions at 0 ms and 300 ms submit once,
     * while one at 600 ms submits again.
     */
    private void initListeners() {
        // LISTEN FOR THE ENTER KEY BEING PRESSED
        RxTextView.editorActionEvents(mBinding.etextPassword)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .filter(editorActionEvent -> editorActionEvent.getActionId() == 6) // 6 is the done action id
                .subscribe(editorActionEvent -> onAccept());
        ThemeUtils.showKeyboard(this);
    }

    private void onAccept() {
        // When validation fails, no operation is started and no dialog is shown.
        if (mModifyEmailViewModel.validateInput()) {
            // The operation takes the text of the email and password fields as it is at the moment
            // of submission.
            mOpId = mCloakServiceBridge.startOperation(
                    mCloakOpsCreator.createUpdateAccountOperation(
                            mBinding.etextEmail.getText().toString(),
                            mBinding.etextPassword.getText().toString()));
            createProgressDialog();
        }
    }

    private void onError(int displayMessage) {
        mAlertDialog =
                AlertDialogFragmentWithCallback.newInstance(
                        getString(R.string.error_generic), getString(displayMessage));
        mAlertDialog.show(getFragmentManager(), AlertDialogFragmentWithCallback.TAG);
        // The callback is attached after show, and its button only dismisses the dialog.
        mAlertDialog.setDialogFragmentCallBack(
                () -> ModifyEmailActivity.this.dismissDialog());
    }

    private void onResult(OpCompleteEvent event) {

        // Completed events for other operations are ignored and leave the progress dialog open.
        if (event.getOpResult().getOperationId() == mOpId) {
            mProgressDialogFragment.dismiss();
            if (event.getOpResult().isOk()) {
                onSuccess();
            } else {
                // The error is read as an ExecutorExceptionResMessage, and its resource id becomes
                // the dialog text.
                onError(
                        ((ExecutorExceptionResMessage)
                                        event.getOpResult().getError())
                                .getDisplayMessage());
            }
        }
    }

    private void onSuccess() {
        ThemeUtils.dismissKeyboard(this);
        mAlertDialog =
                AlertDialogFragmentWithCallback.newInstance(
                        getString(R.string.msg_generic_success),
                        getString(R.string.msg_generic_success_message));
        // Unlike in onError, this button finishes the activity, and the callback is set before
        // show.
        mAlertDialog.setDialogFragmentCallBack(
                () -> ModifyEmailActivity.this.finish());
        mAlertDialog.show(getFragmentManager(), AlertDialogFragmentWithCallback.TAG);
    }
}
