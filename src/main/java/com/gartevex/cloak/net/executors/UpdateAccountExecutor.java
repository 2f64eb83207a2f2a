/*
 * Changes the account email with the email and password carried in the intent. The request runs on
 * an IO thread, and the result is handled on the main thread. On success the new email is saved to
 * preferences and an ok result is sent. On failure the first error code in the email field picks a
 * string resource, and a result carrying it and the raw message goes to the bridge.
 */
package com.gartevex.cloak.net.executors;

import android.content.Intent;

import com.gartevex.cloak.R;
import com.gartevex.cloak.model.errors.ErrorsResponse;
import com.gartevex.cloak.net.CloakServerApi;
import com.gartevex.cloak.net.CloakServiceUtils;
import com.gartevex.cloak.net.OpsUtil;
import com.gartevex.cloak.net.RetrofitException;
import com.gartevex.cloak.net.exceptions.ExecutorExceptionResMessage;
import com.gartevex.cloak.rx.events.OpResult;
import com.gartevex.cloak.util.CloakPreferences;
import com.gartevex.cloak.vpn.OpenVPNService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

public class UpdateAccountExecutor extends Executor {

    private OpenVPNService mOpenVPNService;
    private CloakServerApi mCloakApi;
    private Intent mIntent;
    private CloakPreferences mCloakPrefs;

    public UpdateAccountExecutor(OpenVPNService openVPNService,
                                 CloakServerApi cloakApi,
                                 Intent intent,
                                 CloakPreferences cloakPreferences) {
        this.mOpenVPNService = openVPNService;
        this.mCloakApi = cloakApi;
        this.mIntent = intent;
        this.mCloakPrefs = cloakPreferences;
    }

    @Override
    public void execute() {
        // The request runs on the IO scheduler, and sendSuccess or handleError runs on the main
        // thread.
        mCloakApi.updateAccountEmail(
                OpsUtil.extractEmail(mIntent),
                OpsUtil.extractPassword(mIntent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updateAccountResponse -> sendSuccess(),
                        this::handleError);
    }

    private void handleError(Throwable error) {

        String debugMessage = error.getMessage();
        RetrofitException retrofitException = (RetrofitException) error;
        // Default used when the error kind matches none of the cases below.
        int messageId = R.string.error_network;

        switch (retrofitException.getErrorKind()) {
            case "error_http":
                try {
                    ErrorsResponse errorsResponse = retrofitException.getErrorBodyAs(ErrorsResponse.class);
                    // Only the first code under the email field is used; for example, an exists
                    // code gives error_msg_exists.
                    String errorCode = errorsResponse.getErrors().getEmail().get(0).getCode();

                    messageId = messageIdForErrorCode(errorCode);
                } catch (IOException e) {
                    // An error body that cannot be parsed gives the maintenance message.
                    messageId = R.string.error_maintenance;
                } catch (NullPointerException | IndexOutOfBoundsException e) {
                    // A body with no errors, no email entry or an empty email list falls back to
                    // the network message.
                    messageId = R.string.error_network;
                }
                break;

            case "error_network":
                messageId = R.string.error_network;
                break;

            case "error_unexpected":
                messageId = R.string.error_maintenance;
                break;
        }

        notifyBridge(OpResult.error(new ExecutorExceptionResMessage(debugMessage, messageId)));
    }

    /**
     * Unlike login, required and invalid share the invalid message while exists has its own; fraud
     * maps to its message and any unknown code maps to the network message.
     */
    private int messageIdForErrorCode(String errorCode) {
        switch (errorCode) {
            case CODE_REQUIRED:
                return R.string.error_msg_invalid;
            case CODE_EXISTS:
                return R.string.error_msg_exists;
            case CODE_INVALID:
                return R.string.error_msg_invalid;
            case CODE_FRAUD:
                return R.string.error_fraud;
            default:
                return R.string.error_network;
        }
    }

    private void notifyBridge(OpResult opResult) {

        OpResult opWithTypeIntent = CloakServiceUtils.copy(mIntent, opResult);
        CloakServiceUtils.notifyBridge(mIntent, opWithTypeIntent);
        CloakServiceUtils.notifyService(mOpenVPNService, mIntent);
    }

    /**
     * Exactly one result is sent: an error if saving the email throws, otherwise ok.
     */
    private void sendSuccess() {
        try {
            // The email is read again from the intent, so the stored value is the one the server
            // accepted.
            mCloakPrefs.saveUserEmail(OpsUtil.extractEmail(mIntent));
        } catch (Exception e) {
            notifyBridge(OpResult.error(e));
            return;
        }
        notifyBridge(OpResult.ok());
    }
}
