/*
 * Implements network settings storage over CloakPreferences, wrapping synchronous preference reads
 * and writes in RxJava types. One-shot values are read at subscription via fromCallable, while
 * change streams come from the preferences' observables and keep only the newest item under
 * backpressure. Saving a trusted network turns any error into a domain failure naming that
 * network.
 */
package com.gartevex.cloak.data.settings

import com.gartevex.cloak.domain.repository.NetworkSettingsRepository
import com.gartevex.cloak.util.CloakPreferences
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

class SharedPrefsNetworkSettingRepository(
    private val cloakPreferences: CloakPreferences
) : NetworkSettingsRepository {

    override fun getTrustedNetworks(): Single<Set<String>> = Single.fromCallable { cloakPreferences.trustedNetworksPreference.get() }

    /**
     * Each item only marks that one of two settings changed: a cellular-trusted change emits its
     * new value, any trusted-set change emits true, so the value alone does not tell which
     * changed.
     */
    override fun getTrustedNetworksUpdatedEvents(): Flowable<Boolean> = cloakPreferences.isCellularTrustedPreference.asObservable()
            .mergeWith(cloakPreferences.trustedNetworksPreference.asObservable().map { true })
            //Is expected to emit the latest network change
            .toFlowable(BackpressureStrategy.LATEST)

    override val isAutosecureEnabled: Single<Boolean> get() = Single.fromCallable { cloakPreferences.isAutosecured }

    override val isAutosecureEnabledEvents: Flowable<Boolean> get() = cloakPreferences.autoSecurePreference.asObservable()
            //Is expected to emit the latest network change
            .toFlowable(BackpressureStrategy.LATEST)

    override fun saveIsAutosecureEnabled(enabled: Boolean): Completable {
        // If saveIsAutosecured throws, Completable.create delivers the exception through onError.
        return Completable.create { emitter ->
            cloakPreferences.saveIsAutosecured(enabled)
            emitter.onComplete()
        }
    }

    override fun saveTrustedNetwork(networkName: String): Completable {
        // The add runs on subscription; any error, for example a failing write for "Home", is
        // replaced by UnableToSaveTrustedNetwork("Home"), dropping the original cause.
        return Completable.fromAction { cloakPreferences.addTrustedNetwork(networkName) }
                .onErrorResumeNext { Completable.error(
                    NetworkSettingsRepository.NetworkSettingsFailure.UnableToSaveTrustedNetwork(
                        networkName
                    )
                ) }
    }
}
