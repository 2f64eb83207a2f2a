package app.alretia.usecase

import app.apps.model.ApplicationInfoModel2
import i.a.l_2

/**
 * Searches by label; matching and case rules belong to the provider.
 */
interface SearchAppsByLabelUseCase {
  fun execute(query: String): l_2<List<ApplicationInfoModel2>>
}
