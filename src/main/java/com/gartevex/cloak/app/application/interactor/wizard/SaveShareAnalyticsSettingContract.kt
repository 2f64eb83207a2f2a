/*
 * Declares the use case that saves the analytics choice from the wizard and lists each status it
 * can end in.
 */
package com.gartevex.cloak.app.application.interactor.wizard

import io.reactivex.Single

interface SaveShareAnalyticsSettingContract {

    interface Interactor {
        fun execute(enableAnalytics: Boolean): Single<Status>
    }

    /**
     * Each failure status names the step that failed, so a caller can react to that step.
     */
    sealed class Status {
        object Success : Status()
        object EnableAnalyticsFailure : Status()
        object DisableAnalyticsFailure : Status()
        object SaveAnalyticsEnabledFailure : Status()
        object SaveAnalyticsWizardFinishFailure : Status()
    }
}
