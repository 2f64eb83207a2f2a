/*
 * Dagger module that wraps the named license Maybe into the repository the interactor reads from.
 */
package license.di.module

import dagger.Module
import dagger.Provides
import io.reactivex.Maybe
import license.data.SoftwareLicenseeRepositoryImpl
import license.model.SoftwareLicense
import license.repository.SoftwareLicenseeRepository
import javax.inject.Named

/**
 * Dagger module which provides instances of implementations of models to be used in interactors
 */
@Module
internal class RepositoryModule2 {

    @Provides
    fun provideSoftwareLicenseeRepository(@Named(DEPENDENCY_SOFTWARE_LICENSES_LIST) softwareLicensesList: Maybe<List<SoftwareLicense>>): SoftwareLicenseeRepository {
        return SoftwareLicenseeRepositoryImpl(softwareLicensesList)
    }

    companion object {
        const val DEPENDENCY_SOFTWARE_LICENSES_LIST = "DEPENDENCY_SOFTWARE_LICENSES_LIST"
    }
}
