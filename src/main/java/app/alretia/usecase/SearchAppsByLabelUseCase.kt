package app.alretia.usecase

import app.apps.model.ApplicationInfoModel as ApplicationInfoModel2
import io.reactivex.Maybe

/**
 * Searches by label; matching and case rules belong to the provider.
 */
interface SearchAppsByLabelUseCase {
  fun execute(query: String): Maybe<List<ApplicationInfoModel2>>
}
