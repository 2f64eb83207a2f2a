/*
 * Turns split tunneling on or off for one package by passing both arguments unchanged to the
 * provider.
 */
package app.alretia.usecase

import app.alretia.provider.AlreTiaProvider
import io.reactivex.Completable

class AppSplitToggleUseCase(private val alreTiaProvider: AlreTiaProvider) : AppSplitToggler {
    override fun toggleApp(packageId: String, isTunneled: Boolean): Completable {
        return alreTiaProvider.setAppSplitTunneled(packageId, isTunneled)
    }
}
