/*
 * Declares the boot-time call that reports whether autosecure ended up secured or not.
 */
package com.gartevex.cloak.app.application.interactor.autosecure

import com.gartevex.cloak.app.application.value.ManageAutosecureOnBootStatus
import io.reactivex.Single

interface ManageAutosecureOnBootContract {

    interface Interactor {
        fun execute(): Single<ManageAutosecureOnBootStatus>
    }
}
