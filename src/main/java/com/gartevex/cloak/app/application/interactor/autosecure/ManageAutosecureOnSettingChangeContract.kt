/*
 * Declares a parameterless call returning a stream of ManageAutosecureOnSettingChangeStatus values
 * rather than a single result.
 */
package com.gartevex.cloak.app.application.interactor.autosecure

import com.gartevex.cloak.app.application.value.ManageAutosecureOnSettingChangeStatus
import io.reactivex.Flowable

interface ManageAutosecureOnSettingChangeContract {

    interface Interactor {
        fun execute(): Flowable<ManageAutosecureOnSettingChangeStatus>
    }
}
