/*
 * Runs the login screen. initSubscriptions must be called before results can arrive: it registers
 * for OpCompleteEvent on the bus and builds the forgot-password click listener, both tied to the
 * caller's CompositeDisposable. onAccept validates the form and, if no operation with the stored
 * id is pending, starts a login operation through the service bridge, keeps its id and shows a
 * progress dialog. onResult ignores events with other ids and dismisses the dialog. On success it
 * either finishes the activity and opens the auto-secure wizard or shows an account-verification
 * dialog; on failure it shows the error message.
 */
package com.gartevex.cloak.mvvm.viewmodels;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Patterns;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.gartevex.cloak.CloakActivity;
import com.gartevex.cloak.CloakApplication;
import com.gartevex.cloak.R;
import com.gartevex.cloak.net.CloakOpsCreator;
import com.gartevex.cloak.net.CloakServiceBridge;
import com.gartevex.cloak.net.exceptions.ExecutorExceptionResMessage;
import com.gartevex.cloak.net.executors.AccountStatusExecutor;
import com.gartevex.cloak.rx.CloakBus;
import com.gartevex.cloak.rx.events.OpCompleteEvent;
import com.gartevex.cloak.rx.events.OpResult;
import com.gartevex.cloak.tracking.AnalyticsTracker;
import com.gartevex.cloak.tracking.events.LoginEvent;
import com.gartevex.cloak.tracking.events.SimpleClickEvent;
import com.gartevex.cloak.ui.dialogs.AlertDialogFragment;
import com.gartevex.cloak.ui.dialogs.AlertDialogFragmentWithCallback;
import com.gartevex.cloak.ui.dialogs.ProgressDialogFragment;
import com.gartevex.cloak.util.BindableString;
import com.gartevex.cloak.util.IntentCreator;
import com.gartevex.cloak.util.ThemeUtils;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class LoginViewModel {

    /**
     * -1 marks that no operation has been started. The Icepick helper saves and restores this
     * value across state loss, and onResult compares each event against it.
     */
    int operationId = -1;

    @Inject CloakOpsCreator mCloakOpsCreator;
    @Inject CloakServiceBridge mCloakServiceBridge;
    @Inject CloakBus mCloakBus;
    @Inject IntentCreator intentCreator;
    @Inject AnalyticsTracker analyticsTracker;

    /**
     * Must be a CloakActivity, because dialogs, keyboard dismissal and finish all cast it.
     */
    private Context mContext;
    private ProgressDialogFragment progressDialogFragment;
    private CompositeDisposable disposables;

    public ObservableBoolean isDeleteEmailShown = new ObservableBoolean(false);
    public ObservableBoolean isDeletePasswordShown = new ObservableBoolean(false);

    public BindableString email = new BindableString();
    public BindableString password = new BindableString();

    /**
     * These hold string resource ids rather than text, unlike the other form view models; null
     * clears the error.
     */
    final public ObservableField<Integer> errorEmail = new ObservableField<>();
    final public ObservableField<Integer> errorPassword = new ObservableField<>();

    /**
     * Stays null until initSubscriptions runs.
     */
    public RxViewClickListener onForgotPasswordListener;

    public LoginViewModel(Context c) {
        CloakApplication.getComponent().inject(this);

        this.mContext = c;
    }

    private void createProgressDialog() {
        progressDialogFragment = ProgressDialogFragment.newInstance();
        progressDialogFragment.show(((CloakActivity) mContext).getFragmentManager(), ProgressDialogFragment.TAG);
    }

    /**
     * errorMessage is a string resource id, resolved here into the alert's message; the OK button
     * only dismisses the dialog.
     */
    private void onError(int errorMessage) {
        AlertDialogFragment.DialogConfiguration dialogConfiguration = AlertDialogFragment.DialogConfiguration.builder()
                .withTitle(mContext.getString(R.string.error_title_login))
                .withMessage(mContext.getString(errorMessage))
                .withPositiveButton(
                        new AlertDialogFragment.DialogButton(
                                mContext.getString(R.string.action_ok),
                                dialog -> {
                                    dialog.dismiss();
                                }))
                .build();

        AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(dialogConfiguration);
        dialogFragment.show(((CloakActivity) mContext).getSupportFragmentManager(), AlertDialogFragmentWithCallback.TAG);
    }

    private void onForgotPassword(View view) {
        analyticsTracker.trackEvent(new SimpleClickEvent("click_forgot_password"));

        // Only a well-formed address is forwarded to the forgot-password screen; anything else is
        // sent as an empty string. ForgotPasswordViewModel ignores an empty prefill.
        String sanitizedEmail = Patterns.EMAIL_ADDRESS.matcher(email.get()).matches() ? email.get() : "";
        Intent intent = intentCreator.newForgotPasswordActivityIntent(view.getContext(), sanitizedEmail);
        view.getContext().startActivity(intent);
    }

    private void onResult(OpCompleteEvent event) {
        // The subscription covers all OpCompleteEvents, so results of other operations are
        // filtered out here by id.
        if(event.getOpResult().getOperationId() != operationId)
            return;

        OpResult opResult = event.getOpResult();

        // Null when this instance never showed a dialog, for example when operationId was restored
        // into a fresh view model.
        if (null != progressDialogFragment)
            progressDialogFragment.dismiss();

        if (event.getOpResult().isOk()) {
            analyticsTracker.trackEvent(new LoginEvent(true));

            ThemeUtils.dismissKeyboard((CloakActivity) mContext);

            // A successful login alone does not leave the screen. Only a verified account finishes
            // this activity and starts the auto-secure wizard; otherwise the user stays here with
            // an informational dialog.
            if (AccountStatusExecutor.extractIsVerified(opResult)) {
                ((CloakActivity) mContext).finish();
                Intent intent = intentCreator.newAutoSecureWizardActivityIntent(mContext);
                mContext.startActivity(intent);
            } else {
                AlertDialogFragment.DialogConfiguration dialogConfiguration = AlertDialogFragment.DialogConfiguration.builder()
                        .withTitle(mContext.getString(R.string.title_account_verified))
                        .withMessage(mContext.getString(R.string.msg_account_verified))
                        .withPositiveButton(
                                new AlertDialogFragment.DialogButton(
                                        mContext.getString(R.string.action_ok),
                                        dialog -> dialog.dismiss()))
                        .build();

                AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(dialogConfiguration);
                dialogFragment.show(((CloakActivity) mContext).getSupportFragmentManager(), AlertDialogFragment.TAG);
            }
        } else {
            analyticsTracker.trackEvent(new LoginEvent(false));

            // Failure errors are cast to ExecutorExceptionResMessage, whose display message is a
            // resource id passed on to onError.
            onError(((ExecutorExceptionResMessage) opResult.getError()).getDisplayMessage());
        }
    }

    @SuppressLint("StringFormatInvalid")
    public String[] getEmailAutoFillHint() {
        // Returns a one-element array holding the app's display name formatted into the switch_on
        // string; the lint suppression applies to that format call.
        final String appName = mContext.getString(R.string.app_show_name);
        final String emailHint = mContext.getString(R.string.switch_on, appName);

        return new String[] {
            emailHint
        };
    }

    public void initSubscriptions(CompositeDisposable d) {
        this.disposables = d;

        // The subscription is added to the caller's CompositeDisposable, so disposing it stops
        // result handling. This must run before onAccept, or the login result is missed.
        d.add(mCloakBus.register(OpCompleteEvent.class, event -> onResult(event)));

        // Created here rather than in the constructor because it needs the disposables passed in.
        onForgotPasswordListener = new RxViewClickListener(disposables) {
            @Override
            public void onClicked(View v) {
                onForgotPassword(v);
            }
        };
    }

    public void onAccept() {
        // The click is tracked before any checks, so it is recorded even when input is invalid or
        // a login is already running.
        analyticsTracker.trackEvent(new SimpleClickEvent("click_start_login"));

        // Blocks double submission: while the stored operation is pending, taps do nothing and
        // validation is skipped too.
        if (!mCloakServiceBridge.isOperationPending(operationId)) {
            if (validateInput()) {
                // The returned id replaces operationId, so onResult handles only this newest
                // operation's result.
                operationId = mCloakServiceBridge.startOperation(
                        mCloakOpsCreator.createLoginOperation(email.get(), password.get()));
                createProgressDialog();
            }
        }
    }

    public void onEmailChange() {
        errorEmail.set(null);

        if (email.isEmpty()) {
            isDeleteEmailShown.set(false);
        } else {
            isDeleteEmailShown.set(true);
        }
    }

    public void onPasswordChange() {
        errorPassword.set(null);

        if (password.isEmpty()) {
            isDeletePasswordShown.set(false);
        } else {
            isDeletePasswordShown.set(true);
        }
    }

    /**
     * Checks both fields without stopping early. For example, an empty email and a four-character
     * password report two errors at once and return false.
     */
    public boolean validateInput() {
        boolean validity = true;

        // Validate email
        if (email.isEmpty()) {
            errorEmail.set(R.string.error_email_mandatory);
            validity = false;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email.get()).matches()) {
            errorEmail.set(R.string.error_invalid_email);
            validity = false;
        }

        // Validate password
        if (password.isEmpty()) {
            errorPassword.set(R.string.error_password_mandatory);
            validity = false;
        } else if (password.toString().length() < 5) {
            errorPassword.set(R.string.error_invalid_password);
            validity = false;
        }

        return validity;
    }
}
