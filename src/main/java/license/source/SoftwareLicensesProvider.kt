package license.source

import io.reactivex.Maybe
import license.model.SoftwareLicense

/**
 * Provider of a list of licenses
 */
interface SoftwareLicensesProvider {
    /**
     * Given at initialization; an empty result surfaces as NoSoftwareLicenseException.
     */
    val softwareLicenses: Maybe<List<SoftwareLicense>>
}
