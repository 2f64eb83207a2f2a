/*
 * Refreshes certificate revocation lists on an hourly job. After field injection it runs
 * CrlGenerator's Completable on the io scheduler and blocks the job thread until it ends, logging
 * any failure instead of letting it escape.
 */
package com.gartevex.cloak.jobs;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobManager;
import com.evernote.android.job.JobRequest;
import com.gartevex.cloak.CloakApplication;
import com.gartevex.cloak.util.CloakPreferences;
import com.gartevex.cloak.util.CrlGenerator;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public class UpdateCrlJobService extends Job {

    public static final String TAG = "UpdateCrlJobService";

    @Inject
    CloakPreferences mCloakPrefs;

    @Override
    protected Result onRunJob(Params params) {
        // Injection must come first, because updateCrl passes mCloakPrefs to the generator.
        CloakApplication.getComponent().inject(this);
        Timber.v("CRL job running");
        updateCrl();
        return Job.Result.SUCCESS;
    }

    public static void scheduleJob() {

        // Runs every hour within a 20-minute flex window, only while connected; unlike the
        // maintenance job it sets no battery requirement.
        new JobRequest.Builder(TAG)
                .setPeriodic(TimeUnit.HOURS.toMillis(1), TimeUnit.MINUTES.toMillis(20))
                .setRequiredNetworkType(JobRequest.NetworkType.CONNECTED)
                .setRequirementsEnforced(true)
                .setUpdateCurrent(true)
                .build()
                .schedule();
    }

    public static void cancelJob() {
        JobManager.instance().cancelAllForTag(TAG);
    }

    private void updateCrl() {
        try {
            // blockingAwait rethrows the Completable's error (checked errors arrive wrapped in a
            // RuntimeException), so the catch covers every failure and the job still returns
            // SUCCESS.
            CrlGenerator.generateCrlAsCompletable(mCloakPrefs)
                    .subscribeOn(Schedulers.io())
                    .blockingAwait();
            Timber.d("CrlUpdated");
        } catch (Exception error) {
            Timber.d(error, "Error updating CRLs");
        }
    }
}
