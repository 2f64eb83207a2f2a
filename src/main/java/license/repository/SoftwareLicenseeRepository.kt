package license.repository

import io.reactivex.Maybe
import license.model.SoftwareLicense

/**
 * Source of licensee data; the Maybe may complete without emitting.
 */
interface SoftwareLicenseeRepository {
    /**
     * [Maybe] list of [SoftwareLicense] containing the licensee data
     */
    fun getLicenses(): Maybe<List<SoftwareLicense>>
}
