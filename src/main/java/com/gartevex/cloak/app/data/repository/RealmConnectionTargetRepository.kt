/*
 * Reads the connected and the selected VPN target from Realm and maps each one to a
 * ConnectionTarget value, taking their ids from CloakPreferences. Both Maybe properties look up a
 * stored id through getTargetById. Each emits the mapped target when a row is found and completes
 * empty otherwise. saveConnectedConnectionTarget stores only the target's id, which
 * connectedConnectionTarget later resolves back into a full value.
 */
package com.gartevex.cloak.app.data.repository

import com.gartevex.cloak.app.domain.repository.ConnectionTargetRepository
import com.gartevex.cloak.app.domain.value.ConnectionTarget
import com.gartevex.cloak.app.domain.value.Encryption
import com.gartevex.cloak.app.domain.value.Protocol
import com.gartevex.cloak.database.Queries
import com.gartevex.cloak.model.network.OpenVpn
import com.gartevex.cloak.model.network.Target
import com.gartevex.cloak.util.CloakPreferences
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import io.realm.Realm
import java.util.Locale

internal class RealmConnectionTargetRepository(
    private val queries: Queries,
    private val cloakPreferences: CloakPreferences
) : ConnectionTargetRepository {

    override val connectedConnectionTarget: Maybe<ConnectionTarget>
        get() = Maybe.create { emitter: MaybeEmitter<ConnectionTarget> ->
            val connectedTargetId: String? = cloakPreferences.connectedTargetId

            // A null stored id, or an id with no matching row, ends in onComplete with no value.
            connectedTargetId?.let { id ->
                getTargetById(id)?.let { connectionTarget ->
                    emitter.onSuccess(connectionTarget)
                }
            }

            // Calling onComplete after onSuccess has no effect on a Maybe emitter, so it can run
            // in every case.
            emitter.onComplete()
        }

    override val selectedConnectionTarget: Maybe<ConnectionTarget>
        get() = Maybe.create { emitter: MaybeEmitter<ConnectionTarget> ->
            val targetId: String = cloakPreferences.currentTargetId

            getTargetById(targetId)?.let { connectionTarget ->
                emitter.onSuccess(connectionTarget)
            }

            emitter.onComplete()
        }

    /**
     * Opens its own Realm instance and closes it in finally, so the ConnectionTarget is fully
     * built from the row's fields before the instance closes.
     */
    private fun getTargetById(id: String): ConnectionTarget? {
        val realm: Realm = Realm.getDefaultInstance()
        return try {
            queries
            .getTargetById(realm, id)
            ?.let { target: Target ->
                val openVpn: OpenVpn = target.getOpenVpn()!!.first()
                val name = target.name
                val identifier = target.targetId
                // Matching is case-insensitive and unknown values fall back to UDP: "TCP" maps to
                // TCP, while "Udp" or any other string maps to UDP.
                val protocol = when (openVpn.proto.lowercase(Locale.ROOT)) {
                    "udp" -> Protocol.UDP
                    "tcp" -> Protocol.TCP
                    else -> Protocol.UDP
                }
                // Ciphers are uppercased with Locale.ROOT so device locale rules cannot change the
                // letters; for example, "aes-256-cbc" maps to Aes256 and any other cipher maps to
                // None.
                val encryption = when (openVpn.cipher.uppercase(Locale.ROOT)) {
                    "AES-128-CBC" -> Encryption.Aes128
                    "AES-256-CBC" -> Encryption.Aes256
                    else -> Encryption.None
                }

                ConnectionTarget(
                    name,
                    identifier,
                    openVpn.fqdn,
                    openVpn.port,
                    encryption,
                    protocol
                )
            }
        } finally {
            realm.close()
        }
    }

    override fun saveConnectedConnectionTarget(connectionTarget: ConnectionTarget): Completable {
        return Completable.fromAction {
            cloakPreferences.saveConnectedTargetId(connectionTarget.id)
        }
    }
}
