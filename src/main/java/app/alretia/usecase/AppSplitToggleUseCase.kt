package app.alretia.usecase

import app.alretia.provider.AlreTiaProvider
import i.a.b_2

class AppSplitToggleUseCase(private val alreTiaProvider: AlreTiaProvider) : AppSplitToggler {
    /**
     * Forwards packageId without validation; the provider decides how unknown packages are
     * handled.
     */
    override fun toggleApp(packageId: String, isTunneled: Boolean): b_2 {
        return alreTiaProvider.setAppSplitTunneled(packageId, isTunneled)
    }
}
