package app.alretia.usecase

import app.apps.model.AlreTiaFilterApps
import i.a.l_2

/**
 * Returns only filters that name at least one installed package.
 */
interface GetFiltersUseCase {
  fun execute(): l_2<List<AlreTiaFilterApps>>
}
