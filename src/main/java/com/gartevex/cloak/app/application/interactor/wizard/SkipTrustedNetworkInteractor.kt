/*
 * Marks the wizards as finished, then tracks a trust network event with false, and returns
 * Success.
 */
package com.gartevex.cloak.app.application.interactor.wizard

import com.gartevex.cloak.app.domain.gateway.AnalyticsGateway
import com.gartevex.cloak.app.domain.repository.WizardSettingsRepository
import com.gartevex.cloak.tracking.events.TrustNetworkEventWizard
import io.reactivex.Single

class SkipTrustedNetworkInteractor(private val analyticsGateway: AnalyticsGateway,
                                   private val wizardsRepository: WizardSettingsRepository)
    : SkipTrustedNetworkContract.Interactor {

    override fun execute(): Single<SkipTrustedNetworkContract.Status> {
        // The tracking Completable is built when execute runs but is subscribed only after the
        // save completes, and its errors are dropped. A save failure of type
        // UnableToSaveWizardsFinished becomes LocalSaveWizardsFinishedFailure, while any other
        // error stays an error.
        return wizardsRepository.saveWizardsFinished(true)
                .andThen(analyticsGateway.trackActionEvent(TrustNetworkEventWizard(false)).onErrorComplete())
                .andThen(Single.just<SkipTrustedNetworkContract.Status>(SkipTrustedNetworkContract.Status.Success))
                .onErrorResumeNext { throwable ->
                    when (throwable) {
                        is WizardSettingsRepository.WizardsSettingsRepositoryFailure.UnableToSaveWizardsFinished ->
                            Single.just(SkipTrustedNetworkContract.Status.LocalSaveWizardsFinishedFailure)
                        else -> Single.error(throwable)
                    }
                }
    }
}
