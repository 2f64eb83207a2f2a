/*
 * Contract for setting one package's split-tunnel state, reported as a Completable.
 */
package app.alretia.usecase

import io.reactivex.Completable

interface AppSplitToggler {
    fun toggleApp(packageId: String, isTunneled: Boolean): Completable
}
