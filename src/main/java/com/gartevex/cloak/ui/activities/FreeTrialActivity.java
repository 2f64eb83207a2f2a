/*
 * Shows the free-trial sign-up form and turns a valid submission into one background operation
 * started through CloakServiceBridge. A submission comes from the menu send item or from the
 * keyboard Done action on the confirm-password field. It is ignored while the stored operationId
 * is still pending or while the view model rejects the input. The returned id is kept in
 * operationId, and onResult matches each CloakBus OpCompleteEvent against it to show a success
 * dialog or an error dialog; the bus subscription is made in onResume and cleared in onStop. A tap
 * on the success dialog's button then closes the activity.
 */
package com.gartevex.cloak.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;

import androidx.databinding.DataBindingUtil;

import com.gartevex.cloak.CloakActivity;
import com.gartevex.cloak.CloakApplication;
import com.gartevex.cloak.R;
import com.gartevex.cloak.databinding.ActivityFreeTrialBinding;
import com.gartevex.cloak.mvvm.viewmodels.FreeTrialViewModel;
import com.gartevex.cloak.net.CloakOpsCreator;
import com.gartevex.cloak.net.CloakServiceBridge;
import com.gartevex.cloak.net.exceptions.ExecutorExceptionResMessage;
import com.gartevex.cloak.rx.CloakBus;
import com.gartevex.cloak.rx.events.OpCompleteEvent;
import com.gartevex.cloak.tracking.AnalyticsTracker;
import com.gartevex.cloak.tracking.events.ContentViewEvent;
import com.gartevex.cloak.tracking.events.FreeTrialEvent;
import com.gartevex.cloak.tracking.events.SimpleClickEvent;
import com.gartevex.cloak.ui.dialogs.AlertDialogFragmentWithCallback;
import com.gartevex.cloak.ui.dialogs.ProgressDialogFragment;
import com.gartevex.cloak.util.IntentCreator;
import com.gartevex.cloak.util.ThemeUtils;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class FreeTrialActivity extends CloakActivity implements AlertDialogFragmentWithCallback.DialogFragmentCallBack {

    @Inject CloakOpsCreator cloakOpsCreator;
    @Inject AnalyticsTracker analyticsTracker;
    @Inject CloakServiceBridge cloakServiceBridge;
    @Inject IntentCreator intentCreator;
    @Inject CloakBus cloakBus;

    /**
     * Id of the last started free-trial operation, -1 until the first submission; this is the
     * field FreeTrialActivity$$Icepick saves and restores.
     */
    int operationId = -1;

    private FreeTrialViewModel freeTrialVm = new FreeTrialViewModel();

    private ActivityFreeTrialBinding binding;
    private ProgressDialogFragment mProgressDialog;
    private AlertDialogFragmentWithCallback mAlertDialog;
    private io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * Set only after a successful result, so the shared dialog callback closes the screen for the
     * success dialog but leaves it open after an error dialog.
     */
    private boolean successTrial = false;

    private void createProgressDialog() {
        mProgressDialog = ProgressDialogFragment.newInstance();
        mProgressDialog.show(getFragmentManager(), ProgressDialogFragment.TAG);
    }

    /**
     * Runs on every resume; clearing the old set first stops earlier bus and click subscriptions
     * from staying alive alongside the new ones.
     */
    private void initListeners() {
        if (disposables != null) {
            disposables.clear();
        }
        disposables = new io.reactivex.disposables.CompositeDisposable();
        disposables.add(cloakBus.register(OpCompleteEvent.class, this::onResult));
        binding.etextConfirmPassword.setOnEditorActionListener(
                (view, actionId, event) -> {
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        onFreeTrial();
                    }
                    // Returning false leaves the Done action unconsumed, so the keyboard's default
                    // handling still runs after the submit attempt.
                    return false;
                }
        );

        // Clicks on the terms and conditions text open the policies page
        disposables.add(
                com.jakewharton.rxbinding3.view.RxView.clicks(binding.textTAndC)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(click -> onTaCClick())
        );
    }

    private void onError(int messageRes) {
        mAlertDialog = AlertDialogFragmentWithCallback.newInstance(
                getString(messageRes == R.string.error_msg_exists ? R.string.error_msg_title_exists : R.string.error_generic),
                getString(messageRes));
        mAlertDialog.show(getFragmentManager(), AlertDialogFragmentWithCallback.TAG);
    }

    private void onFreeTrial() {
        // Both checks must pass. A still-pending operation blocks a second submit, so repeated
        // taps start only one operation, and validateInput decides whether the fields are
        // acceptable.
        if (!cloakServiceBridge.isOperationPending(operationId) && freeTrialVm.validateInput(this)) {
            operationId = cloakServiceBridge.startOperation(
                    cloakOpsCreator.createFreeTrialOperation(
                            binding.etextEmail.getText().toString(),
                            binding.etextPassword.getText().toString(),
                            binding.checkNewsletter.isChecked()));
            createProgressDialog();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before analyticsTracker is used below and before onResume uses
        // cloakBus.
        CloakApplication.getComponent().inject(this);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.title_trial);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_free_trial);
        binding.setFreeTrialVm(freeTrialVm);
        analyticsTracker.trackEvent(new ContentViewEvent(FreeTrialActivity.class.getName()));

        ThemeUtils.showKeyboard(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_login, menu);
        return true;
    }

    @Override
    public void onDialogButtonClick() {
        // Error dialogs reuse this callback, so without the successTrial check, acknowledging an
        // error would also close the form.
        if (successTrial) {
            ThemeUtils.dismissKeyboard(this);
            finish();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home:
                ThemeUtils.dismissKeyboard(this);
                break;
            case R.id.menuSend:
                analyticsTracker.trackEvent(new SimpleClickEvent("click_start_trial"));
                onFreeTrial();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void onResult(OpCompleteEvent event) {
        // The progress dialog is dismissed before the id check, so any completed operation on the
        // bus hides it; a dismiss exception is only logged.
        if (mProgressDialog != null) {
            try {
                mProgressDialog.dismiss();
            } catch (Exception e) {
                timber.log.Timber.e(e, "Error dismissing dialog");
            }
        }
        // Events from other operations stop here. For example, with operationId 7, an event
        // carrying id 9 changes nothing beyond the dismissal above.
        if(operationId == event.getOpResult().getOperationId()) {
            if(event.getOpResult().isOk()) {
                analyticsTracker.trackEvent(new FreeTrialEvent(true));
                mAlertDialog = AlertDialogFragmentWithCallback.newInstance(
                        getString(R.string.msg_account_validation_title),
                        getString(R.string.msg_account_validation));
                mAlertDialog.show(getFragmentManager(), AlertDialogFragmentWithCallback.TAG);
                successTrial = true;
            } else {
                analyticsTracker.trackEvent(new FreeTrialEvent(false));
                // The error's display message is a string resource id, which onError uses both as
                // the text and to pick the title: the already-exists message gets its own title,
                // and any other message gets the generic one.
                onError(((ExecutorExceptionResMessage) event.getOpResult().getError()).getDisplayMessage());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscriptions are made here and cleared in onStop, so results that complete while the
        // activity is stopped are not delivered through this subscription.
        initListeners();
    }

    @Override
    protected void onStop() {
        if (disposables != null) {
            disposables.clear();
        }
        super.onStop();
    }

    public void onTaCClick() {
        analyticsTracker.trackEvent(new SimpleClickEvent("click_terms_conditions"));
        Intent intent = intentCreator.newPoliciesWebIntent(this);
        ThemeUtils.dismissKeyboard(this);
        startActivity(intent);
    }
}
