/*
 * Logs the device out by cancelling the maintenance and CRL update jobs and then sending an
 * unregister request on an IO thread. Success or the raw error is reported through the bridge with
 * the originating intent, and the service is then notified.
 */
package com.gartevex.cloak.net.executors;

import android.content.Intent;

import com.gartevex.cloak.jobs.MaintenanceJobService;
import com.gartevex.cloak.jobs.UpdateCrlJobService;
import com.gartevex.cloak.net.CloakServerApi;
import com.gartevex.cloak.net.CloakServiceUtils;
import com.gartevex.cloak.rx.events.OpResult;
import com.gartevex.cloak.vpn.OpenVPNService;

import io.reactivex.schedulers.Schedulers;

public class LogoutExecutor {

    private OpenVPNService mOpenVPNService;
    private CloakServerApi mCloakApi;
    private Intent mIntent;

    public LogoutExecutor(OpenVPNService openVPNService, CloakServerApi cloakApi, Intent intent) {
        this.mOpenVPNService = openVPNService;
        this.mCloakApi = cloakApi;
        this.mIntent = intent;
    }

    public void execute() {
        // Jobs are cancelled before the request, so they stay cancelled even if unregistering
        // fails.
        UpdateCrlJobService.cancelJob();
        MaintenanceJobService.cancelJob();

        mCloakApi.sendUnregisterRequest()
                .subscribeOn(Schedulers.io())
                .subscribe(unregisterDevice -> notifyBridge(OpResult.ok()),
                        e -> notifyBridge(OpResult.error(e)));
    }

    private void notifyBridge(OpResult opResult) {

        OpResult opWithTypeIntent = CloakServiceUtils.copy(mIntent, opResult);
        CloakServiceUtils.notifyBridge(mIntent, opWithTypeIntent);
        CloakServiceUtils.notifyService(mOpenVPNService, mIntent);
    }
}
