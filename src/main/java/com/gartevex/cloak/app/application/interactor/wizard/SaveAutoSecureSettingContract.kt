/*
 * Declares the use case that stores the auto-secure setting as a Completable.
 */
package com.gartevex.cloak.app.application.interactor.wizard

import io.reactivex.Completable

interface SaveAutoSecureSettingContract {
    interface Interactor {
        fun execute(enabled: Boolean): Completable
    }
}
