/*
 * Sends a password change to the server and reports the outcome for the operation described by the
 * stored intent. execute() reads the current and new passwords from the intent, runs the request
 * on the IO scheduler and handles the reply on the Android main thread. A successful response goes
 * to sendSuccess. A failure goes to handleError, which turns the error kind into an
 * ExecutorException carrying either a string resource or the server's own text. Both paths end in
 * notifyBridge, which builds the final result from the intent and then notifies the bridge and the
 * service, in that order.
 */
package com.gartevex.cloak.net.executors;

import android.content.Intent;

import com.gartevex.cloak.R;
import com.gartevex.cloak.model.account.UpdateAccountResponse;
import com.gartevex.cloak.model.errors.CurrentPassword;
import com.gartevex.cloak.model.errors.ErrorsResponse;
import com.gartevex.cloak.model.errors.NewPassword;
import com.gartevex.cloak.net.CloakServerApi;
import com.gartevex.cloak.net.CloakServiceUtils;
import com.gartevex.cloak.net.OpsUtil;
import com.gartevex.cloak.net.RetrofitException;
import com.gartevex.cloak.net.exceptions.ExecutorException;
import com.gartevex.cloak.net.exceptions.ExecutorExceptionResMessage;
import com.gartevex.cloak.net.exceptions.ExecutorExceptionStringMessage;
import com.gartevex.cloak.rx.events.OpResult;
import com.gartevex.cloak.vpn.OpenVPNService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

public class UpdatePasswordExecutor extends com.gartevex.cloak.net.executors.Executor {
    private OpenVPNService mOpenVPNService;
    private CloakServerApi mCloakApi;
    /**
     * The intent is the source of both passwords and is passed along with every result, so it must
     * hold them before execute() runs.
     */
    private Intent mIntent;

    public UpdatePasswordExecutor(OpenVPNService openVPNService, CloakServerApi cloakApi, Intent intent)
    {
        mOpenVPNService = openVPNService;
        mCloakApi = cloakApi;
        mIntent = intent;
    }

    /**
     * The throwable is cast to RetrofitException, so errors reaching here must be of that type.
     * The network-error message set first is kept for an unknown kind, and for an HTTP error whose
     * body has no "invalid" code.
     */
    private void handleError(Throwable throwable) {
        RetrofitException error = (RetrofitException) throwable;

        ExecutorException exception = new ExecutorExceptionResMessage(throwable.getMessage(), R.string.error_network);
        switch (error.getErrorKind()) {
            case "error_network":
                exception = new ExecutorExceptionResMessage(throwable.getMessage(), R.string.error_network);
                break;
            case "error_http":
                // Show the server's message for an invalid current or new password
                try {
                    ErrorsResponse errorsResponse = error.getErrorBodyAs(ErrorsResponse.class);
                    // Current-password errors win: the new-password list is read only when the
                    // current-password list is null or empty. Only the first entry is checked, and
                    // its server message is shown only when its code is "invalid".
                    if (errorsResponse.getErrors().getCurrentPassword() != null && !errorsResponse.getErrors().getCurrentPassword().isEmpty()) {
                        CurrentPassword errorDetails = (CurrentPassword)errorsResponse.getErrors().getCurrentPassword().get(0);
                        if ("invalid".equals(errorDetails.getCode())) {
                            exception = new ExecutorExceptionStringMessage(throwable.getMessage(), errorDetails.getMessage());
                        }
                    }
                    else if (errorsResponse.getErrors().getNewPassword() != null && !errorsResponse.getErrors().getNewPassword().isEmpty()) {
                        NewPassword errorDetails = (NewPassword)errorsResponse.getErrors().getNewPassword().get(0);
                        if ("invalid".equals(errorDetails.getCode())) {
                            exception = new ExecutorExceptionStringMessage(throwable.getMessage(), errorDetails.getMessage());
                        }
                    }
                } catch (IOException e) {
                    // An HTTP error body that cannot be read is shown as the maintenance message
                    // rather than the network one.
                    exception = new ExecutorExceptionResMessage(throwable.getMessage(), R.string.error_maintenance);
                }
                break;
            case "error_unexpected":
                exception = new ExecutorExceptionResMessage(throwable.getMessage(), R.string.error_maintenance);
                break;
        }

        notifyBridge(OpResult.error(exception));
    }

    /**
     * CloakServiceUtils.copy derives a new result from the intent and the given result. That copy
     * is what the bridge receives, and the service is notified only after the bridge.
     */
    private void notifyBridge(OpResult result) {
        OpResult newResult = CloakServiceUtils.copy(mIntent, result);
        CloakServiceUtils.notifyBridge(mIntent, newResult);
        CloakServiceUtils.notifyService(mOpenVPNService, mIntent);
    }

    private void sendSuccess() {
        notifyBridge(OpResult.ok());
    }

    /**
     * Nothing is sent until subscribe runs, and the returned subscription is not kept, so the
     * request cannot be cancelled from here.
     */
    @Override
    public void execute() {
        mCloakApi.updatePassword(OpsUtil.extractPassword(mIntent), OpsUtil.extractNewPassword(mIntent))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((UpdateAccountResponse accountResponse) -> { sendSuccess(); }
               , (Throwable throwable) -> { handleError(throwable); });
    }
}
