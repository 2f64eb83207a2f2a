/*
 * Creates an account from the email, password and newsletter choice extracted from the Intent. On
 * success it reports whether the new account is verified in a one-entry Bundle. On failure it maps
 * the error to a string resource through handleError. Both paths pass through notifyBridge, which
 * posts a copy of the result to the bridge and then notifies the VPN service.
 */
package com.gartevex.cloak.net.executors;

import android.content.Intent;
import android.os.Bundle;

import com.gartevex.cloak.R;
import com.gartevex.cloak.model.errors.ErrorsResponse;
import com.gartevex.cloak.net.CloakServerApi;
import com.gartevex.cloak.net.CloakServiceUtils;
import com.gartevex.cloak.net.OpsUtil;
import com.gartevex.cloak.net.RetrofitException;
import com.gartevex.cloak.net.exceptions.ExecutorExceptionResMessage;
import com.gartevex.cloak.rx.events.OpResult;
import com.gartevex.cloak.vpn.OpenVPNService;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Class that creates an account.
 */
public class FreeTrialExecutor extends Executor {

    /**
     * This has the same key string as AccountStatusExecutor.IS_VERIFIED, so
     * AccountStatusExecutor.extractIsVerified reads this executor's result too.
     */
    private static final String IS_VERIFIED = "com.gartevex.cloak.net.executors.IS_VERIFIED";
    private OpenVPNService mOpenVPNService;
    private CloakServerApi mCloakApi;
    private Intent mIntent;

    public FreeTrialExecutor(OpenVPNService openVPNService,
                             CloakServerApi cloakServerApi,
                             Intent intent) {
        this.mOpenVPNService = openVPNService;
        this.mCloakApi = cloakServerApi;
        this.mIntent = intent;
    }

    /**
     * Same mapping as the account-status handler, but with no explicit null checks on the error
     * body.
     */
    private void handleError(Throwable err) {
        RetrofitException retrofitException = (RetrofitException) err;
        String cause = err.getMessage();
        int errorMsgResId = R.string.error_network;
        switch (retrofitException.getErrorKind()) {
            case "error_http":
                try {
                    ErrorsResponse response = retrofitException.getErrorBodyAs(ErrorsResponse.class);
                    // Any exception while parsing the body or reaching the first email error,
                    // including missing errors or an empty list, is caught below and gives
                    // error_maintenance. For example, a body with no email errors shows the
                    // maintenance message here, where the account-status handler shows
                    // error_network.
                    switch (response.getErrors().getEmail().get(0).getCode()) {
                        case CODE_INVALID:
                        case CODE_REQUIRED:
                            errorMsgResId = R.string.error_msg_invalid;
                            break;
                        case CODE_EXISTS:
                            errorMsgResId = R.string.error_msg_exists;
                            break;
                        case CODE_FRAUD:
                            errorMsgResId = R.string.error_fraud;
                            break;
                        default:
                            errorMsgResId = R.string.error_network;
                            break;
                    }
                } catch (Exception e) { errorMsgResId = R.string.error_maintenance; }
                break;
            case "error_unexpected":
                errorMsgResId = R.string.error_maintenance;
                break;
            // "error_network" and any unrecognised kind share the default, giving error_network.
            case "error_network":
            default:
                errorMsgResId = R.string.error_network;
        }
        notifyBridge(OpResult.error(new ExecutorExceptionResMessage(cause, errorMsgResId)));
    }

    private void notifyBridge(OpResult opResult) {
        OpResult opResultCopy = CloakServiceUtils.copy(mIntent, opResult);
        CloakServiceUtils.notifyBridge(mIntent, opResultCopy);
        CloakServiceUtils.notifyService(mOpenVPNService, mIntent);
    }

    private void sendSuccess(boolean hasVerifiedAccountResult) {
        // Sized for the single verified flag it carries.
        Bundle bundle = new Bundle(1);
        bundle.putBoolean(IS_VERIFIED, hasVerifiedAccountResult);
        notifyBridge(OpResult.ok(bundle));
    }

    /**
     * The request runs on the I/O scheduler, and the callbacks run on the main thread. Only the
     * response's verified flag is passed on.
     */
    public void execute() {
        mCloakApi.createAccount("2017-09-06",
                OpsUtil.extractEmail(mIntent),
                OpsUtil.extractPassword(mIntent),
                OpsUtil.extractNewsLetterSubscription(mIntent))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> sendSuccess(response.getIsVerified()),
                        err -> handleError(err));
    }

}
