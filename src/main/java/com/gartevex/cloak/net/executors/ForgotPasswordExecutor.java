/*
 * Asks the server to send a password reset for the email extracted from the Intent. When the call
 * completes, an empty ok result is reported; any error is reported as a network error. Both
 * outcomes go through notifyBridge, which posts a copy of the result to the bridge before
 * notifying the VPN service.
 */
package com.gartevex.cloak.net.executors;

import android.content.Intent;

import com.gartevex.cloak.R;
import com.gartevex.cloak.net.CloakServerApi;
import com.gartevex.cloak.net.CloakServiceUtils;
import com.gartevex.cloak.net.OpsUtil;
import com.gartevex.cloak.net.exceptions.ExecutorExceptionResMessage;
import com.gartevex.cloak.rx.events.OpResult;
import com.gartevex.cloak.vpn.OpenVPNService;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Class that requests a password reset email
 */
public class ForgotPasswordExecutor extends Executor {

    private OpenVPNService mOpenVPNService;
    private CloakServerApi mCloakApi;
    private Intent mIntent;

    public ForgotPasswordExecutor(OpenVPNService openVPNService, CloakServerApi cloakServerApi, Intent intent) {
        this.mOpenVPNService = openVPNService;
        this.mCloakApi = cloakServerApi;
        this.mIntent = intent;
    }

    /**
     * Unlike the other executors, the error kind and body are never inspected, so every failure
     * shows error_network.
     */
    private void handleError(Throwable err) {
        notifyBridge(OpResult.error(new ExecutorExceptionResMessage(err.getMessage(), R.string.error_network)));
    }

    private void notifyBridge(OpResult opResult) {
        OpResult opResultCopy = CloakServiceUtils.copy(mIntent, opResult);
        CloakServiceUtils.notifyBridge(mIntent, opResultCopy);
        CloakServiceUtils.notifyService(mOpenVPNService, mIntent);
    }

    private void sendSuccess() {
        notifyBridge(OpResult.ok());
    }

    /**
     * The Disposable returned by subscribe is discarded, which the suppression annotation
     * acknowledges. Success carries no data, only completion.
     */
    @SuppressWarnings("ResultOfMethodCallIgnored")
    public void execute() {

        mCloakApi.actionForgotPassword("2017-09-06", OpsUtil.extractEmail(mIntent))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> sendSuccess(),
                   (err) -> handleError(err));
    }

}
