/*
 * Maps a job tag to a new job instance for the job library, so every run gets a fresh object; any
 * tag other than the two job TAG constants yields null, meaning this creator supplies no job for
 * it.
 */
package com.gartevex.cloak.jobs;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

public class CloakJobCreator implements JobCreator {

    @Override
    public Job create(String tag) {

        switch (tag) {
            case MaintenanceJobService.TAG: {
                return new MaintenanceJobService();
            }
            case UpdateCrlJobService.TAG: {
                return new UpdateCrlJobService();
            }
            default: {
                return null;
            }
        }
    }
}
