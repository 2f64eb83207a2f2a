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

    public NetworkChangeReceiver() {
        // Injection runs in the constructor because the system builds receivers through the
        // no-argument constructor, so netDetectorBus is set before onReceive runs.
        CloakApplication.getComponent().inject(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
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
