package license.interactor

import io.reactivex.Single
import license.model.SoftwareLicense

/**
 * Use case that returns the stored software licenses as one list.
 */
interface ObtainSoftwareLicensesInteractor {
    /**
     * [Single] of list of [SoftwareLicense] containing the data of the used software licensee's
     */
    fun execute(): Single<List<SoftwareLicense>>
}
