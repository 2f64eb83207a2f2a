/*
 * Sends the newsletter subscription choice from the intent to the server on an IO thread and
 * handles the result on the main thread. On success the same choice is saved to preferences and an
 * ok result is sent. On failure a message based only on the error kind is reported, without
 * reading the error body.
 */
package com.gartevex.cloak.net.executors;

import android.content.Intent;

import com.gartevex.cloak.R;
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

public class UpdateNewsLetterExecutor extends Executor {

    private OpenVPNService mOpenVPNService;
    private CloakServerApi mCloakApi;
    private Intent mIntent;
    private CloakPreferences mCloakPrefs;

    public UpdateNewsLetterExecutor(OpenVPNService openVPNService,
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
        // The same intent value is read again in sendSuccess, so what is stored matches what was
        // sent.
        mCloakApi.updateNewsletterSubscription(OpsUtil.extractNewsLetterSubscription(mIntent))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updateAccountResponse -> sendSuccess(),
                        this::handleError);
    }

    private void handleError(Throwable error) {

        String debugMessage = error.getMessage();
        RetrofitException retrofitException = (RetrofitException) error;
        int messageId;

        // HTTP and unexpected errors give the maintenance message; network errors and any other
        // kind fall through to the network message, so messageId is assigned on every path.
        switch (retrofitException.getErrorKind()) {
            case "error_http":
            case "error_unexpected":
                messageId = R.string.error_maintenance;
                break;

            case "error_network":
            default:
                messageId = R.string.error_network;
                break;
        }

        notifyBridge(OpResult.error(new ExecutorExceptionResMessage(debugMessage, messageId)));
    }

    private void notifyBridge(OpResult opResult) {

        OpResult opWithTypeIntent = CloakServiceUtils.copy(mIntent, opResult);
        CloakServiceUtils.notifyBridge(mIntent, opWithTypeIntent);
        CloakServiceUtils.notifyService(mOpenVPNService, mIntent);
    }

    private void sendSuccess() {
        // The preference changes only after the server call succeeds, so a failed request leaves
        // the stored value as it was.
        mCloakPrefs.saveHasNewsletterSubscription(OpsUtil.extractNewsLetterSubscription(mIntent));
        notifyBridge(OpResult.ok());
    }
}
