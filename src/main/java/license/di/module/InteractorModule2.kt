package license.di.module

import dagger.Module
import dagger.Provides
import license.interactor.ObtainSoftwareLicensesInteractor
import license.interactor.ObtainSoftwareLicensesInteractorImpl
import license.repository.SoftwareLicenseeRepository

/**
 * Dagger module which provides instances of interactors to be used in presenters
 */
@Module
internal class InteractorModule2 {

    @Provides
    fun provideObtainSoftwareLicensesInteractor(softwareLicenseeRepository: SoftwareLicenseeRepository): ObtainSoftwareLicensesInteractor {
        // No scope annotation here, so each injection creates a new interactor.
        return ObtainSoftwareLicensesInteractorImpl(softwareLicenseeRepository)
    }
}
