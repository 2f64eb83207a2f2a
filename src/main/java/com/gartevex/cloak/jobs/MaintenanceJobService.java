/*
 * Runs a periodic maintenance job in two stages, blocking the job thread until each finishes.
 * First it fetches the device status, stores the reported networks and renews certificates for
 * networks that need one; then it syncs preferences with the server. Dependencies are injected at
 * the start of each run, and the files directory is captured before certificate work reads it.
 * Preference sync runs one way per run: queued local operations are uploaded, with their ids kept
 * in sentIds and deleted once the server answers, or, when none are queued, server preferences are
 * downloaded and written locally.
 */
package com.gartevex.cloak.jobs;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.gartevex.cloak.CloakApplication;
import com.gartevex.cloak.crypto.CsrHolder;
import com.gartevex.cloak.database.Queries;
import com.gartevex.cloak.model.account.DeviceStatusResponse;
import com.gartevex.cloak.model.network.Network;
import com.gartevex.cloak.model.network.Target;
import com.gartevex.cloak.model.preferences.BooleanPref;
import com.gartevex.cloak.model.preferences.Operation;
import com.gartevex.cloak.model.preferences.Prefs;
import com.gartevex.cloak.model.preferences.StringPref;
import com.gartevex.cloak.net.CloakServerApi;
import com.gartevex.cloak.util.CertificateGenerator;
import com.gartevex.cloak.util.CloakDataUtil;
import com.gartevex.cloak.util.CloakPreferences;
import com.gartevex.cloak.util.TimeUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class MaintenanceJobService extends Job {

    public static final String TAG = "MaintenanceJobService";

    /**
     * retry(3) resubscribes up to three times after the first failure, so the status request runs
     * at most four times.
     */
    private static final int RETRY_ATTEMPTS = 3;

    /**
     * The injected fields stay null until onRunJob calls the component's inject, so nothing else
     * in the class may run before that.
     */
    @Inject
    CloakPreferences cloakPrefs;
    @Inject
    Queries queries;
    @Inject
    CloakServerApi cloakApi;
    @Inject
    ObjectMapper objectMapper;

    // Files directory passed to the certificate generator
    private File fileDir;

    // Ids of the operations included in the last preferences upload
    private final List<Long> sentIds = new ArrayList<>();

    @Override
    protected Result onRunJob(Params params) {
        CloakApplication.getComponent().inject(this);
        // Must be set before updateStatus, because renewCertForNetwork hands it to the certificate
        // generator.
        fileDir = getContext().getFilesDir();
        updateStatus();
        managePreferences();
        // Returns SUCCESS whether or not the status update or preference sync logged an error.
        return Result.SUCCESS;
    }

    /**
     * Runs once per day within a 12-hour flex window, only while connected and with the battery
     * not low; setUpdateCurrent replaces any request already scheduled under this tag.
     */
    public static void scheduleJob() {
        // The literal equals TAG, which is how CloakJobCreator maps the scheduled request back to
        // this class.
        new JobRequest.Builder("MaintenanceJobService")
                .setPeriodic(TimeUnit.DAYS.toMillis(1), TimeUnit.HOURS.toMillis(12))
                .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(true)
                .setRequirementsEnforced(true)
                .setUpdateCurrent(true)
                .build()
                .schedule();
    }

    public static void cancelJob() {
        // Cancels all requests and jobs registered under this tag.
        JobManager.instance().cancelAllForTag("MaintenanceJobService");
    }

    //Start Update Cert Base Logic
    private void updateStatus() {

        // Stores the networks, then streams the ids that need renewal into renewCertForNetwork.
        // retry sits before flatMapCompletable, so only the status request, validation and id
        // listing are retried, and a failed renewal is not. blockingGet on the Completable waits
        // on the io scheduler and returns the failure as a Throwable instead of throwing it.
        Throwable error = cloakApi.getDeviceStatusRequest("2017-09-06")
                .flatMapObservable(response -> validateNetworks(response)
                        .andThen(getNetworksToRenew(response)))
                .retry(RETRY_ATTEMPTS)
                .flatMapCompletable(this::renewCertForNetwork).subscribeOn(Schedulers.io())
                .blockingGet();

        // A null result means the status was stored and every renewal completed.
        if (error == null) {
            Timber.e("Success on updating cert");
        } else {
            Timber.d(error, "Error generating Certificate");
        }

    }

    /**
     * Generates a new certificate signing request for the network and
     * completes once the renewed certificate is generated.
     *
     * @param networkId String From the backend to indicate which private
     *                  network certificate requires to be renewed
     * @return Completable.
     */
    private Completable renewCertForNetwork(String networkId) {

        // One holder supplies both the CSR text sent with the network id and the reference key
        // given to the generator along with the server's certificate response. The Completable
        // finishes only after generateCert finishes.
        return CsrHolder.generateCertSigningRequestObject()
                .flatMapCompletable(csrHolder -> cloakApi
                        .getDeviceCertificateRequest(networkId, csrHolder.getCsrString())
                        .flatMapCompletable(deviceCertificateResponse -> CertificateGenerator
                                .generateCert(deviceCertificateResponse, networkId,
                                        csrHolder.getReferenceKey(), fileDir)
                        )
                );
    }

    private Completable validateNetworks(DeviceStatusResponse response) {

        return Completable.create(emitter -> {
            // Needs a non-null network list with a non-null first entry; otherwise the Completable
            // fails, which makes updateStatus retry the whole status request.
            if (response.getNetworks() != null &&
                    response.getNetworks().get(0) != null) {

                // Reports private networks only when more than one network is listed: two networks
                // save true, one saves false.
                cloakPrefs.saveHasPrivateNetworks(response.getNetworks().size() > 1);

                try (Realm realm = Realm.getDefaultInstance()) {
                    // Favorite targets are read and merged with the fresh network list inside a
                    // single transaction. Stale targets are deleted before the merged networks are
                    // written with insertOrUpdate, which updates existing rows by key instead of
                    // failing on duplicates.
                    realm.executeTransaction(write -> {
                        List<Target> targets = queries.getFavoriteTargets(realm);
                        List<Network> networks =
                                CloakDataUtil.processTargets(response.getNetworks(), targets);
                        CloakDataUtil.deleteUnavailableTargets(write, networks, queries);
                        write.insertOrUpdate(networks);
                    });
                }

                emitter.onComplete();
            } else {
                emitter.onError(new RuntimeException("No networks available."));
            }
        });
    }

    private Observable<String> getNetworksToRenew(DeviceStatusResponse response) {

        return Observable.create(emitter -> {
            // A null list fails the stream, which also triggers the retry in updateStatus.
            if (response.getNetworks() == null) {
                emitter.onError(new RuntimeException("Empty networks"));
            } else {
                // Emits the id of each network that has no certificate or whose certificate's
                // renew flag is set. For example, network A has no certificate, B has renew false
                // and C has renew true, so A and C are emitted.
                for (Network network : response.getNetworks()) {
                    if (network.getCertificate() == null) {
                        emitter.onNext(network.getNetworkId());
                    } else {
                        Timber.v("Network %s has renew flag %b",
                                network.getName(), network.getCertificate().getRenew());
                        if (network.getCertificate().getRenew()) {
                            emitter.onNext(network.getNetworkId());
                        }
                    }
                }
                Timber.v("Number of networks to renew %d", response.getNetworks().size());
                emitter.onComplete();
            }
        });
    }
    //End Update Cert Base Logic

    //Start Preferences Base Logic
    private void managePreferences() {

        try (Realm realm = Realm.getDefaultInstance()) {
            // Queued operations take precedence: when present they are uploaded and the server's
            // reply is applied, and the plain download runs only when the queue is empty.
            if (queries.getCountPendingOperations(realm) > 0) {
                Timber.v("Syncing pending preferences");
                syncPendingPrefs(getPendingOperations(realm));
            } else {
                Timber.v("No pending operations to sync, updating ");
                syncPreferences();
            }
        }
    }

    private void syncPreferences() {

        try {
            // blockingGet rethrows any request failure, so the catch below is reached and local
            // preferences are left unchanged.
            syncLocalPreferences(cloakApi.getPrefsSync()
                    .subscribeOn(Schedulers.io())
                    .blockingGet()
            );
        } catch (Exception error) {
            Timber.d(error, "Error syncing prefs");
        }
    }

    private List<Object> getPendingOperations(Realm realm) {

        List<Operation> pendingOperations = queries.getPendingOperations(realm);
        List<Object> updatePrefs = new ArrayList<>();

        for (Operation operation : pendingOperations) {
            // Records each id in the shared sentIds list so deletePendingPrefs later removes
            // exactly what was uploaded.
            sentIds.add(operation.getIdOperation());
            // The identifier that holds the SSID list becomes a StringPref, and every other
            // identifier becomes a BooleanPref. The list is typed as Object so Jackson serializes
            // each element by its runtime class.
            if ("trusted-ssids".equals(operation.getIdentifier())) {
                updatePrefs.add(new StringPref(operation));
            } else {
                updatePrefs.add(new BooleanPref(operation));
            }
        }
        return updatePrefs;
    }

    private void syncPendingPrefs(List<Object> operations) {

        try {
            // A mapping failure is caught below before any request is made, so the operations stay
            // queued.
            String mappedJson = objectMapper.writeValueAsString(operations);
            // subscribe does not wait, so this method returns before the response arrives. On
            // success, the server's prefs are applied first and the uploaded operations are
            // deleted afterwards. On error nothing is deleted, so the same operations are sent
            // again on a later run.
            cloakApi.updatePrefs(TimeUtils.getTimeStampSeconds(), mappedJson)
                    .subscribe(response -> {
                                syncLocalPreferences(response.getPrefs());
                                deletePendingPrefs();
                            }, error -> Timber.d(error, "Error syncing preferences")
                    );
        } catch (JsonProcessingException mappingError) {
            Timber.d(mappingError, "Error mapping the object");
        }
    }

    private void syncLocalPreferences(Prefs prefs) {

        // Both boolean settings are overwritten from the server values on every sync.
        cloakPrefs.saveIsAutosecured(prefs.getAutoconnectOnUntrusted().getValue());
        cloakPrefs.saveIsCellularTrusted(prefs.getTrustCellularNetworks().getValue());

        // The stored SSID set is replaced only when the server sends a list, and a null list keeps
        // the previous set. Copying into a HashSet drops duplicate entries.
        if (prefs.getTrustedSsids().getValue() != null) {
            cloakPrefs.saveTrustedNetworksSet(new HashSet<>(prefs.getTrustedSsids().getValue()));
        }
    }

    private void deletePendingPrefs() {

        try (Realm realm = Realm.getDefaultInstance()) {
            // Re-queries the uploaded operations by id inside the write transaction, so that the
            // deleted rows belong to the writing Realm and operations added since stay queued.
            realm.executeTransaction(write -> {
                // An id that no longer matches a row gives empty results, and deleting those does
                // nothing.
                for (Long id : sentIds) {
                    write.where(Operation.class).equalTo(Operation.ID_OPERATION, id).findAll().deleteAllFromRealm();
                }
            });
        }
    }
    //End Preferences Base Logic

}
