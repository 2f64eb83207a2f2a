/*
 * Repository that returns the same Maybe of licenses it was built with, unchanged, on every call.
 */
package license.data

import io.reactivex.Maybe
import license.model.SoftwareLicense
import license.repository.SoftwareLicenseeRepository

internal class SoftwareLicenseeRepositoryImpl(private val softwareLicenses: Maybe<List<SoftwareLicense>>) : SoftwareLicenseeRepository {

    override fun getLicenses(): Maybe<List<SoftwareLicense>> = softwareLicenses
}
