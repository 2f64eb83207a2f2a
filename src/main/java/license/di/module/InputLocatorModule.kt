package license.di.module

import dagger.Module
import dagger.Provides
import io.reactivex.Maybe
import license.model.SoftwareLicense
import license.source.SoftwareLicensesProvider
import javax.inject.Named

/**
 * Dagger module which initializes the necessary data sources for use by the Dagger component.
 */
@Module
class InputLocatorModule(private val inputLocator: SoftwareLicensesProvider) {

    /**
     * Provides a integrator's maybe containing list of licenses
     */
    @Provides
    @Named(DEPENDENCY_SOFTWARE_LICENSES_LIST)
    fun provideSoftwareLicenses(): Maybe<List<SoftwareLicense>> {
        // Hands over the provider's Maybe without subscribing to it.
        return inputLocator.softwareLicenses
    }

    companion object {
        /**
         * Must equal RepositoryModule2.DEPENDENCY_SOFTWARE_LICENSES_LIST, or Dagger cannot match
         * the Named binding.
         */
        private const val DEPENDENCY_SOFTWARE_LICENSES_LIST = "DEPENDENCY_SOFTWARE_LICENSES_LIST"
    }
}
