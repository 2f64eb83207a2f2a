package com.gartevex.cloak.database;

import com.gartevex.cloak.model.preferences.Operation;
import com.gartevex.cloak.util.TimeUtils;

import io.realm.Realm;

import timber.log.Timber;

public class RealmUtils {

    /**
     * Saves a preference operation to the database, using the default realm instance.
     *
     * @param mQueries     The queries used to get the next operation id
     * @param targetId     The identifier the operation applies to
     * @param operation    The preference operation type
     * @param preferenceId The value stored with the operation
     */
    public static void savePreferenceOperation(
            Queries mQueries,
            String targetId,
            String operation,
            String preferenceId) {
        // The realm opened here is closed when the save returns, even if it throws.
        try (Realm mRealm = Realm.getDefaultInstance()) {
            savePreferenceOperation(mRealm, mQueries, targetId, operation, preferenceId);
        }

    }

    /**
     * Saves a preference operation to the database.
     *
     * @param mRealm       The realm; nothing is saved if it is null
     * @param mQueries     The queries used to get the next operation id
     * @param targetId     The identifier the operation applies to
     * @param operation    The preference operation type
     * @param preferenceId The value stored with the operation
     */

    public static void savePreferenceOperation(
            Realm mRealm,
            Queries mQueries,
            String targetId,
            String operation,
            String preferenceId) {
        // A null realm silently saves nothing, and the caller is not told.
        if (mRealm != null) {
            mRealm.executeTransaction(bgRealm -> {
                Operation mOperation = new Operation();
                mOperation.setIdentifier(targetId);
                mOperation.setOperationType(operation);
                mOperation.setValue(preferenceId);
                // The id is read through bgRealm, the realm handed to the callback, in the same
                // block that stores the new operation.
                mOperation.setIdOperation(mQueries.getAutoincrementOperationId(bgRealm));
                Timber.v("Operation Added %s", mOperation.getIdentifier());
                // The timestamp is in seconds, not milliseconds.
                mOperation.setTime(TimeUtils.getTimeStampSeconds());
                bgRealm.insertOrUpdate(mOperation);
            });
        }

    }

}
