/*
 * Carries operation outcomes between request intents and their callers. copy fills an OpResult
 * from intent extras read through OpsUtil, and notifyBridge bundles that result back to the
 * caller.
 */
package com.gartevex.cloak.net;

import android.content.Intent;
import android.os.ResultReceiver;

import com.gartevex.cloak.rx.events.OpResult;
import com.gartevex.cloak.vpn.OpenVPNService;

public class CloakServiceUtils {
    /**
     * Copies the request intent, its args and its operation id into the result.
     */
    public static OpResult copy(Intent intent, OpResult result) {
        result.setRequestIntent(intent);
        result.setArgs(OpsUtil.extractArgs(intent));
        result.setOperationId(OpsUtil.extractOpId(intent));
        return result;
    }

    public static void notifyBridge(Intent intent, OpResult result) {
        //build callback
        ResultReceiver resultReceiver = OpsUtil.extractResultReceiver(intent);
        // The intent must carry a receiver under OPS_CALLBACK_EXTRA, or this call fails on null.
        resultReceiver.send(32, result.toBundle());
    }

    public static void notifyService(OpenVPNService service, Intent intent) {
        service.tryStop(intent);
    }

}
