/*
 * Records the user's analytics choice in the wizard through one ordered chain. The chain marks the
 * analytics wizard as finished, stores the choice, switches analytics on or off in the gateway,
 * and tracks an event. Known failures from the first three steps become statuses. A failed
 * tracking event is ignored. Any other error is passed on as an error.
 */
package com.gartevex.cloak.app.application.interactor.wizard

import com.gartevex.cloak.app.domain.gateway.AnalyticsGateway
import com.gartevex.cloak.app.domain.repository.AnalyticsRepository
import com.gartevex.cloak.app.domain.repository.AnalyticsRepository.AnalyticsRepositoryFailure
import com.gartevex.cloak.app.domain.repository.WizardSettingsRepository
import com.gartevex.cloak.app.domain.repository.WizardSettingsRepository.WizardsSettingsRepositoryFailure
import com.gartevex.cloak.tracking.events.AnalyticsWizardEvent
import io.reactivex.Completable
import io.reactivex.Single

class SaveShareAnalyticsSettingInteractor(private val analyticsRepository: AnalyticsRepository,
                                          private val wizardSettingsRepository: WizardSettingsRepository,
                                          private val analyticsGateway: AnalyticsGateway) : SaveShareAnalyticsSettingContract.Interactor {

    override fun execute(enableAnalytics: Boolean): Single<SaveShareAnalyticsSettingContract.Status> {

        // saveAnalyticsWizardFinished is called when execute runs, but defer builds each later
        // step only once the step before it completes. For example, if saving the choice fails
        // with UnableToSaveAnalyticsEnable, enable and disable are never called and the result is
        // SaveAnalyticsEnabledFailure. onErrorComplete stops a tracking failure from changing
        // Success.
        return wizardSettingsRepository.saveAnalyticsWizardFinished(true)
                .andThen(Completable.defer { analyticsRepository.saveAnalyticsEnabled(enableAnalytics) })
                .andThen(Completable.defer { if (enableAnalytics) analyticsGateway.enableAnalytics() else analyticsGateway.disableAnalytics() })
                .andThen(Completable.defer { analyticsGateway.trackActionEvent(AnalyticsWizardEvent(enableAnalytics)).onErrorComplete() })
                .andThen(Single.just<SaveShareAnalyticsSettingContract.Status>(SaveShareAnalyticsSettingContract.Status.Success))
                .onErrorResumeNext { throwable ->
                    when (throwable) {
                        is WizardsSettingsRepositoryFailure.UnableToSaveAnalyticsWizardFinished -> Single.just(SaveShareAnalyticsSettingContract.Status.SaveAnalyticsWizardFinishFailure)
                        is AnalyticsRepositoryFailure.UnableToSaveAnalyticsEnable -> Single.just(SaveShareAnalyticsSettingContract.Status.SaveAnalyticsEnabledFailure)
                        is AnalyticsGateway.AnalyticsFailure.EnableAnalyticsFailure -> Single.just(SaveShareAnalyticsSettingContract.Status.EnableAnalyticsFailure)
                        is AnalyticsGateway.AnalyticsFailure.DisableAnalyticsFailure -> Single.just(SaveShareAnalyticsSettingContract.Status.DisableAnalyticsFailure)
                        else -> Single.error(throwable)
                    }
                }
    }
}
