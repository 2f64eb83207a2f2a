/*
 * Starts account operations in the VPN service and reports them on the CloakBus. startOperation
 * stamps each Intent with a new request id, the service class, its arguments and a shared
 * ResultReceiver, records it in a map of pending requests and starts the service, while an equal
 * operation still pending reuses its id instead. Started and completed notices both arrive through
 * one Handler, so they are posted as OpStartedEvent and OpCompleteEvent on that Handler's thread.
 * A completion with code OPS_COMPLETED removes the request from the map.
 */
package com.gartevex.cloak.net;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.ResultReceiver;
import android.util.SparseArray;

import com.gartevex.cloak.rx.CloakBus;
import com.gartevex.cloak.rx.events.OpCompleteEvent;
import com.gartevex.cloak.rx.events.OpResult;
import com.gartevex.cloak.rx.events.OpStartedEvent;
import com.gartevex.cloak.util.IntentUtil;
import com.gartevex.cloak.vpn.OpenVPNService;

import java.util.concurrent.atomic.AtomicInteger;

public class CloakServiceBridge {
    public static final Class<OpenVPNService> SERVICE = OpenVPNService.class;
    static final int OPS_COMPLETED = 32;
    private static final int OPS_STARTED = 0;
    private final Context mContext;

    private final CloakBus mBus;
    private final SparseArray<Intent> mOperationRequests = new SparseArray<>();
    private final Handler mOpsHandler;
    private final OpsResultReceiver mOpsResultReceiver;
    /**
     * addAndGet increments before returning, so the first id is 101.
     */
    private AtomicInteger mRequestIdGenerator = new AtomicInteger(100);

    public CloakServiceBridge(final Context context, CloakBus bus) {
        mContext = context;
        mBus = bus;
        // A Handler built without a Looper uses the current thread's Looper, so the bridge must be
        // created on a thread that has one.
        mOpsHandler = new Handler(new BridgeHandlerCallback(this));
        mOpsResultReceiver = new OpsResultReceiver(mOpsHandler, this);
    }

    private void eraseOpMeta(Intent intent) {
        intent.removeExtra("com.gartevex.cloak.net.extra.FORCED");
        intent.removeExtra("com.gartevex.cloak.net.extra.OPS_CALLBACK");
        intent.removeExtra("com.gartevex.cloak.net.extra.OPS_REQUEST_ID");
    }

    /**
     * Both Intents are cloned before stripping, because eraseOpMeta changes its argument and the
     * stored Intent must keep the request id that startOperation reads back from it.
     */
    private Intent findPendingRequest(Intent intent) {
        Intent intentClone = (Intent) intent.clone();
        eraseOpMeta(intentClone);

        int opRequestsSize = mOperationRequests.size();

        for (int ii = 0; ii < opRequestsSize; ii++) {
            Intent pending = mOperationRequests.valueAt(ii);
            Intent pendingClone = (Intent) pending.clone();
            eraseOpMeta(pendingClone);
            if (IntentUtil.compare(intentClone, pendingClone)) {
                return pending;
            }
        }
        return null;
    }

    private int generateRequestId() {
        return mRequestIdGenerator.addAndGet(1);
    }

    private void notifyOperationComplete(OpResult results) {
        mBus.post(new OpCompleteEvent(results));
    }

    private void onOperationCompleted(final OpResult results) {
        mOperationRequests.remove(results.getOperationId());
        notifyOperationComplete(results);
    }

    private void onOperationStarted(int operationId) {
        mBus.post(new OpStartedEvent(operationId));
    }

    public boolean isOperationPending(int operationId) {
        return mOperationRequests.get(operationId) != null;
    }

    public int startOperation(Intent intent) {
        // A duplicate starts no second service call: it gets the existing id and another started
        // event.
        Intent pendingIntent = findPendingRequest(intent);
        if (pendingIntent != null) {
            int opsRequestId = OpsUtil.extractOpId(pendingIntent);
            mOpsHandler.obtainMessage(OPS_STARTED, opsRequestId).sendToTarget();
            return opsRequestId;
        }

        Bundle args = intent.getExtras();

        if (args == null) {
            args = new Bundle();
        } else {
            // The extras are copied, so removing the forced flag alters only the argument bundle,
            // not the Intent's own extras.
            args = new Bundle(args);
        }

        args.remove("com.gartevex.cloak.net.extra.FORCED");

        int opsRequestId = generateRequestId();
        intent.setClass(mContext, SERVICE);
        OpsUtil.putArgs(intent, args);
        OpsUtil.putOpId(intent, opsRequestId);
        OpsUtil.putResultReceiver(intent, mOpsResultReceiver);
        // The Intent is stored after it is stamped, so later lookups and extractOpId see its
        // request id.
        mOperationRequests.put(opsRequestId, intent);
        mContext.startService(intent);

        // The started event is queued, not posted directly, so it reaches the bus only after
        // startOperation has returned the id.
        mOpsHandler.obtainMessage(OPS_STARTED, opsRequestId).sendToTarget();

        return opsRequestId;
    }

    private static class OpsResultReceiver extends ResultReceiver {
        private CloakServiceBridge mCloakServiceBridge;

        public OpsResultReceiver(Handler h, CloakServiceBridge cloakServiceBridge) {
            super(h);
            mCloakServiceBridge = cloakServiceBridge;
        }

        @Override
        protected void onReceiveResult(int resultCode, Bundle resultData) {
            // Any other result code is ignored, and the request stays pending.
            if (resultCode == OPS_COMPLETED) {
                mCloakServiceBridge.onOperationCompleted(OpResult.fromBundle(resultData));
            }
        }
    }

    private static class BridgeHandlerCallback implements Handler.Callback {
        private CloakServiceBridge mCloakServiceBridge;

        public BridgeHandlerCallback(CloakServiceBridge cloakServiceBridge) {
            mCloakServiceBridge = cloakServiceBridge;
        }

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == OPS_STARTED) {
                mCloakServiceBridge.onOperationStarted((Integer) msg.obj);
            }

            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }

    }
}
