/*
 * Turns the repository's Maybe into a Single that either succeeds with a non-empty list or fails
 * with NoSoftwareLicenseException. A Maybe that completes empty fails through switchIfEmpty. An
 * emitted empty list fails in LicenseListMapper. Errors raised by the repository itself pass
 * through unchanged.
 */
package license.interactor

import io.reactivex.Single
import io.reactivex.functions.Function
import license.model.SoftwareLicense
import license.repository.SoftwareLicenseeRepository

internal class ObtainSoftwareLicensesInteractorImpl(private val softwareLicenseeRepository: SoftwareLicenseeRepository) : ObtainSoftwareLicensesInteractor {

    override fun execute(): Single<List<SoftwareLicense>> {
        return softwareLicenseeRepository.getLicenses()
            .switchIfEmpty(Single.error(NoSoftwareLicenseException()))
            .flatMap(LicenseListMapper)
    }


    /**
     * Maps list of [SoftwareLicense] to [Single] success or failure depending on whether list contains at least one license.
     */
    private object LicenseListMapper : Function<List<SoftwareLicense>, Single<List<SoftwareLicense>>> {

        override fun apply(licenses: List<SoftwareLicense>): Single<List<SoftwareLicense>> {
            return if (licenses.isEmpty()) Single.error(NoSoftwareLicenseException()) else Single.just(licenses)
        }
    }
}
