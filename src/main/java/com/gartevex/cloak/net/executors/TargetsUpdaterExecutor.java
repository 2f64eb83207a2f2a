/*
 * Refreshes the stored networks and targets from a new device-status request and writes them to
 * Realm as a Completable that does nothing until it is subscribed. Favorite targets are read first
 * and passed into processing. Targets no longer offered are deleted before the processed networks
 * are inserted or updated, and the private-networks flag is saved first.
 */
package com.gartevex.cloak.net.executors;

import com.gartevex.cloak.database.Queries;
import com.gartevex.cloak.model.account.DeviceStatusResponse;
import com.gartevex.cloak.model.network.Network;
import com.gartevex.cloak.net.CloakServerApi;
import com.gartevex.cloak.util.CloakDataUtil;
import com.gartevex.cloak.util.CloakPreferences;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;

import io.realm.Realm;

import java.util.List;

import javax.inject.Inject;

public class TargetsUpdaterExecutor {

    private CloakServerApi cloakServerApi;
    private CloakPreferences cloakPreferences;
    private Queries queries;

    @Inject
    public TargetsUpdaterExecutor(CloakServerApi cloakServerApi,
                                  CloakPreferences cloakPreferences,
                                  Queries queries) {
        this.cloakServerApi = cloakServerApi;
        this.cloakPreferences = cloakPreferences;
        this.queries = queries;

    }

    private Completable populateNetworks(DeviceStatusResponse deviceStatusResponse) {
        // A null network list completes with an error instead of touching Realm or preferences.
        return Completable.create((CompletableEmitter emitter) -> {
            if (deviceStatusResponse.getNetworks() != null) {
                // More than one network means private networks are present.
                boolean hasPrivateNetworks = deviceStatusResponse.getNetworks().size() > 1;
                cloakPreferences.saveHasPrivateNetworks(hasPrivateNetworks);

                try (Realm realm = Realm.getDefaultInstance()) {
                    realm.executeTransaction((Realm realm1) -> {
                        // Current favorites are passed in so processing can take them into account
                        // when it rebuilds the networks.
                        List<Network> processedNetwork = CloakDataUtil.processTargets(deviceStatusResponse.getNetworks(),
                                queries.getFavoriteTargets(realm));
                        // Deleting before insertOrUpdate, in the same transaction, means the
                        // stored targets end up matching the new response.
                        CloakDataUtil.deleteUnavailableTargets(realm1, processedNetwork, queries);

                        realm1.insertOrUpdate(processedNetwork);
                    });
                }

                // Completes only after the transaction has finished and the Realm instance is
                // closed.
                emitter.onComplete();
            } else {
                emitter.onError(new NullPointerException("All networks are null"));
            }
        });
    }

    /**
     * No scheduler is set, so the caller chooses where the request and Realm writes run.
     */
    public Completable executeTargetUpdateAsObservable() {

        return cloakServerApi.getDeviceStatusRequest("2017-09-06")
                .flatMapCompletable(this::populateNetworks);
    }
}
