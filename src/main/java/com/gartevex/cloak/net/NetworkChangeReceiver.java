package com.gartevex.cloak.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.gartevex.cloak.CloakApplication;

import javax.inject.Inject;

import timber.log.Timber;

public class NetworkChangeReceiver extends BroadcastReceiver {
    @Inject
    NetDetectorBus netDetectorBus;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection runs on receipt, not in the constructor: a receiver declared in the manifest
        // may be built before the application graph exists.
        CloakApplication.getComponent().inject(this);
        Timber.v("Received broadcast action %s", intent.getAction());
        String action = intent.getAction();
        // getAction can return null, and a switch on a null String throws NullPointerException.
        if(action == null) {
            Timber.e("Unhandled intent no action");
            return;
        }

        switch (action) {
            case ConnectivityManager.CONNECTIVITY_ACTION:
                //fall through to our internal broadcast
            case "com.gartevex.cloak.BROADCAST_NEW_CONNECTIVITY":
                netDetectorBus.detectInternetAvailable();
                break;
            default:
                Timber.e("Unhandled intent");
                break;
        }
    }

}
