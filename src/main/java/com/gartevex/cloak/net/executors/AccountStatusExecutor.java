/*
 * Fetches the customer's account from the server API on an I/O thread and handles the outcome on
 * the Android main thread. On success, sendSuccess packs the verified and disabled flags, whether
 * any passes exist, and the status texts into a Bundle. On failure, handleError maps the error
 * kind to a string resource. Both paths end in notifyBridge, which copies the result against the
 * originating Intent, posts it to the bridge and then notifies the VPN service. Readers unpack the
 * Bundle with the static extract methods, which use the same keys and give false or null for a
 * null result.
 */
package com.gartevex.cloak.net.executors;

import android.content.Intent;
import android.os.Bundle;

import com.gartevex.cloak.R;
import com.gartevex.cloak.model.errors.ErrorsResponse;
import com.gartevex.cloak.net.CloakServerApi;
import com.gartevex.cloak.net.CloakServiceUtils;
import com.gartevex.cloak.net.RetrofitException;
import com.gartevex.cloak.net.exceptions.ExecutorExceptionResMessage;
import com.gartevex.cloak.rx.events.OpResult;
import com.gartevex.cloak.vpn.OpenVPNService;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.util.List;

/**
 * Class that fetches the account status
 */
public class AccountStatusExecutor extends Executor {

    /**
     * Bundle keys written by sendSuccess and read by the extract methods. Only IS_VERIFIED and
     * IS_DISABLED are public; the rest are reached only through the extractors.
     */
    public static final String IS_VERIFIED = "com.gartevex.cloak.net.executors.IS_VERIFIED";
    public static final String IS_DISABLED = "com.gartevex.cloak.net.executors.IS_DISABLED";
    private static final String HAS_PASSES = "com.gartevex.cloak.net.executors.HAS_PASSES";
    private static final String STATUS_MESSAGE = "com.gartevex.cloak.net.executors.STATUS_MESSAGE";
    private static final String STATUS_DETAIL = "com.gartevex.cloak.net.executors.STATUS_DETAIL";
    private static final String STATUS_COLOR = "com.gartevex.cloak.net.executors.STATUS_COLOR";
    private static final String STATUS_SUBTITLE = "com.gartevex.cloak.net.executors.STATUS_SUBTITLE";
    private static final String STATUS_TITLE = "com.gartevex.cloak.net.executors.STATUS_TITLE";

    private OpenVPNService mOpenVPNService;
    private CloakServerApi mCloakApi;
    private Intent mIntent;

    public AccountStatusExecutor(OpenVPNService openVPNService, CloakServerApi cloakServerApi, Intent intent) {
        this.mOpenVPNService = openVPNService;
        this.mCloakApi = cloakServerApi;
        this.mIntent = intent;
    }

    /**
     * Bundle.getBoolean returns false for a missing key, so both a null result and a result
     * without this key read as false.
     */
    public static boolean extractHasPasses(OpResult result) {
        return result != null && result.getData().getBoolean(HAS_PASSES);
    }

    public static boolean extractIsDisabled(OpResult result) {
        return result != null && result.getData().getBoolean(IS_DISABLED);
    }

    public static boolean extractIsVerified(OpResult result) {
        return result != null && result.getData().getBoolean(IS_VERIFIED);
    }

    /**
     * Bundle.getString returns null for a missing key, so a null result and an error result
     * without status data both give null here and in the other string extractors.
     */
    public static String extractStatusColor(OpResult result) {
        return result == null ? null : result.getData().getString(STATUS_COLOR);
    }

    public static String extractStatusDetail(OpResult result) {
        return result == null ? null : result.getData().getString(STATUS_DETAIL);
    }

    public static String extractStatusMessage(OpResult result) {
        return result == null ? null : result.getData().getString(STATUS_MESSAGE);
    }

    public static String extractStatusSubtitle(OpResult result) {
        return result == null ? null : result.getData().getString(STATUS_SUBTITLE);
    }

    public static String extractStatusTitle(OpResult result) {
        return result == null ? null : result.getData().getString(STATUS_TITLE);
    }

    /**
     * Starts from error_network and refines it by the error kind, keeping the throwable's message
     * as the cause. For example, an HTTP error whose first email error has code "fraud" ends as
     * error_fraud.
     */
    private void handleError(Throwable throwable) {
        // The cast requires every error reaching this handler to be a RetrofitException.
        RetrofitException retrofitException = (RetrofitException) throwable;
        String cause = throwable.getMessage();
        int errorMsgResId = R.string.error_network;
        switch (retrofitException.getErrorKind()) {
            case "error_unexpected":
                errorMsgResId = R.string.error_maintenance;
                break;
            case "error_http":
                try {
                    ErrorsResponse errorResponse = retrofitException.getErrorBodyAs(ErrorsResponse.class);
                    // If the error body has no email error list, or the list is empty, this break
                    // leaves error_network in place.
                    if (errorResponse == null || errorResponse.getErrors() == null
                            || errorResponse.getErrors().getEmail() == null
                            || errorResponse.getErrors().getEmail().isEmpty()) {
                        break;
                    }
                    // Only the first email error's code is used. A body whose first code is
                    // "exists" gives error_msg_exists.
                    switch (errorResponse.getErrors().getEmail().get(0).getCode()) {
                        case CODE_REQUIRED: // fall through
                        case CODE_INVALID: errorMsgResId = R.string.error_msg_invalid; break;
                        case CODE_EXISTS: errorMsgResId = R.string.error_msg_exists; break;
                        case CODE_FRAUD: errorMsgResId = R.string.error_fraud; break;
                        default: errorMsgResId = R.string.error_network; break;
                    }
                } catch (IOException e) { errorMsgResId = R.string.error_maintenance; }
                break;
            case "error_network":
                errorMsgResId = R.string.error_network;
                break;
            default:
                errorMsgResId = R.string.error_network;
        }

        notifyBridge(OpResult.error(new ExecutorExceptionResMessage(cause, errorMsgResId)));
    }

    /**
     * The result is first copied against mIntent and posted to the bridge; only then is the
     * service notified with the same Intent. The success and error paths both end here.
     */
    private void notifyBridge(OpResult opResult) {
        OpResult opResultCopy = CloakServiceUtils.copy(mIntent, opResult);
        CloakServiceUtils.notifyBridge(mIntent, opResultCopy);
        CloakServiceUtils.notifyService(mOpenVPNService, mIntent);
    }

    /**
     * @param passes the customer's passes; only whether there are any is passed back
     * @param isVerified true if the customer is verified
     * @param isDisabled true if the customer is disabled, false otherwise
     * @param message status message passed back
     * @param detail status detail passed back
     * @param color status color passed back
     * @param subtitle status subtitle passed back
     * @param title status title passed back
     */
    private void sendSuccess(List<Object> passes,
                            Boolean isVerified,
                            Boolean isDisabled,
                            String message,
                            String detail,
                            String color,
                            String subtitle,
                            String title) {
        // create a bundle to hold the information passed back
        Bundle bundle = new Bundle();
        // putBoolean takes primitives, so isVerified and isDisabled are unboxed here and must not
        // be null.
        bundle.putBoolean(IS_VERIFIED, isVerified);
        bundle.putBoolean(IS_DISABLED, isDisabled);
        bundle.putString(STATUS_MESSAGE, message);
        bundle.putString(STATUS_DETAIL, detail);
        bundle.putString(STATUS_COLOR, color);
        bundle.putString(STATUS_SUBTITLE, subtitle);
        bundle.putString(STATUS_TITLE, title);
        // Only whether passes exist is kept: three passes give true and an empty list gives false.
        // The list itself must not be null.
        bundle.putBoolean(HAS_PASSES, passes.size() > 0);
        notifyBridge(OpResult.ok(bundle));
    }

    /**
     * The request runs on the I/O scheduler, and both callbacks run on the main thread. The
     * success lambda walks content and icon, so each must be present in the response.
     */
    public void execute() {
        mCloakApi.fetchAccount("2017-09-06")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> sendSuccess(
                        response.getPasses(),
                        response.getIsVerified(),
                        response.getIsDisabled(),
                        response.getContent().getMessage(),
                        response.getContent().getDetail(),
                        response.getContent().getIcon().getColor(),
                        response.getContent().getIcon().getSubtitle(),
                        response.getContent().getIcon().getTitle()),
                err -> handleError(err));
    }

}
