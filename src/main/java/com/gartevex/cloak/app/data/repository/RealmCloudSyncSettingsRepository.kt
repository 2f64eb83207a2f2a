/*
 * Records a trusted network as an Operation row in the default Realm. The row is an "add" under
 * the "trusted-ssids" identifier, carries the network name as its value, and gets an id from
 * Queries and a timestamp in seconds. All of this runs inside a Completable, so nothing is written
 * until the Completable is subscribed.
 */
package com.gartevex.cloak.app.data.repository

import com.gartevex.cloak.app.domain.repository.CloudSyncSettingsRepository
import com.gartevex.cloak.database.Queries
import com.gartevex.cloak.model.preferences.Operation
import com.gartevex.cloak.util.TimeUtils
import io.reactivex.Completable
import io.realm.Realm
import timber.log.Timber

internal class RealmCloudSyncSettingsRepository(
    private val queries: Queries
) : CloudSyncSettingsRepository {

    override fun saveTrustedNetwork(networkName: String): Completable {
        return Completable.fromAction {
            val realm = Realm.getDefaultInstance()
            realm?.apply {
                // executeTransaction commits the insert when the block finishes and rolls it back
                // if the block throws.
                executeTransaction { realm ->
                    val operation = Operation()
                    operation.identifier = "trusted-ssids"
                    operation.operationType = "add"
                    operation.value = networkName
                    // The id is requested with the transaction's own realm, so the lookup and the
                    // insert happen in the same transaction.
                    operation.idOperation = queries.getAutoincrementOperationId(realm).toLong()
                    operation.time = TimeUtils.getTimeStampSeconds()
                    realm.insertOrUpdate(operation)
                    Timber.v("Operation Added %s", operation.identifier)
                }
                // Closes the instance opened above once the transaction has finished.
                close()
            }
        }
    }
}
