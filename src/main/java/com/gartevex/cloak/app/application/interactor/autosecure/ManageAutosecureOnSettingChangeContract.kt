package com.gartevex.cloak.app.application.interactor.autosecure

import com.gartevex.cloak.app.application.value.ManageAutosecureOnSettingChangeStatus
import i.a.h_2

/**
 * Contract for reacting to changes of the autosecure setting.
 */
interface ManageAutosecureOnSettingChangeContract {

    interface Interactor {
        fun execute(): h_2<ManageAutosecureOnSettingChangeStatus>
    }
}
