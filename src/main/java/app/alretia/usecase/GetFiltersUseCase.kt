/*
 * Contract for listing app filters; the Maybe may complete empty.
 */
package app.alretia.usecase

import app.apps.model.AlreTiaFilterApps
import io.reactivex.Maybe

interface GetFiltersUseCase {
  fun execute(): Maybe<List<AlreTiaFilterApps>>
}
