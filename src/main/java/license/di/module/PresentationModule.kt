/*
 * Dagger module that builds presenters. The web view presenter needs no dependencies, while the
 * license list presenter receives the interactor that Dagger supplies.
 */
package license.di.module

import com.vallazo.licenses.presentation.feature.customWebview.CustomWebViewPresenter
import com.vallazo.licenses.presentation.feature.customWebview.CustomWebViewPresenterImpl
import com.vallazo.licenses.presentation.feature.licenseList.SoftwareLicensesPresenter
import com.vallazo.licenses.presentation.feature.licenseList.SoftwareLicensesPresenterImpl
import dagger.Module
import dagger.Provides
import license.interactor.ObtainSoftwareLicensesInteractor

/**
 * Dagger module which provides instances of presenters
 */
@Module
class PresentationModule {

    /**
     * Provides instance of CustomWebViewPresenter
     */
    @Provides
    fun provideCustomWebViewContract(): CustomWebViewPresenter {
        // Unscoped provider, so Dagger creates a new presenter for every injection.
        return CustomWebViewPresenterImpl()
    }

    /**
     * Provides instance of SoftwareLicensesPresenter
     */
    @Provides
    fun provideSoftwareLicensesPresenter(obtainSoftwareLicensesInteractor: ObtainSoftwareLicensesInteractor): SoftwareLicensesPresenter {
        // Also unscoped, so each injected activity gets its own presenter wrapping the supplied
        // interactor.
        return SoftwareLicensesPresenterImpl(obtainSoftwareLicensesInteractor)
    }
}
