/*
 * Saves a trusted network locally, then to the cloud sync settings, and then reports an analytics
 * event. Known save failures are mapped to Status values. The steps run strictly in sequence, so a
 * failed local save means the cloud save and tracking never run.
 */
package com.gartevex.cloak.app.application.interactor.wizard

import com.gartevex.cloak.app.domain.gateway.AnalyticsGateway
import com.gartevex.cloak.app.domain.repository.CloudSyncSettingsRepository
import com.gartevex.cloak.domain.repository.NetworkSettingsRepository
import com.gartevex.cloak.tracking.events.TrustNetworkEventWizard
import io.reactivex.Single

/**
 * Within this file, the wizard event is sent with this value, which is true.
 */
private const val IS_TRUSTED_NETWORK_EVENT_ENABLED = true

internal class AddTrustedNetworkInteractor(
    private val networkSettingsRepository: NetworkSettingsRepository,
    private val cloudSyncSettingsRepository: CloudSyncSettingsRepository,
    private val analyticsGateway: AnalyticsGateway
) : AddTrustedNetworkContract.Interactor {

    override fun execute(networkName: String): Single<AddTrustedNetworkContract.Status> {
        // The analytics error is swallowed by onErrorComplete, so a tracking problem never turns a
        // saved network into a failure. Success is emitted only after both saves complete.
        return networkSettingsRepository.saveTrustedNetwork(networkName)
            .andThen(cloudSyncSettingsRepository.saveTrustedNetwork(networkName))
            .andThen(
                analyticsGateway.trackActionEvent(
                    event = TrustNetworkEventWizard(
                        IS_TRUSTED_NETWORK_EVENT_ENABLED
                    )
                ).onErrorComplete()
            )
            .andThen(Single.just<AddTrustedNetworkContract.Status>(AddTrustedNetworkContract.Status.Success))
            .onErrorResumeNext {
                // Only the two repository failures become Status values, and any other error is
                // passed on as a Single error. If the cloud save fails, the local save has already
                // happened, so CloudSaveTrustedNetworkFailure means the network is stored locally
                // but not in cloud sync.
                when (it) {
                    is NetworkSettingsRepository.NetworkSettingsFailure.UnableToSaveTrustedNetwork ->
                        Single.just(AddTrustedNetworkContract.Status.LocalSaveTrustedNetworkFailure)
                    is CloudSyncSettingsRepository.CloudSyncSettingsRepositoryFailure ->
                        Single.just(AddTrustedNetworkContract.Status.CloudSaveTrustedNetworkFailure)
                    else -> Single.error(it)
                }
            }
    }
}
