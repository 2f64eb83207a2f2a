package app.alretia.usecase

import app.apps.model.ApplicationInfoModel as ApplicationInfoModel2
import io.reactivex.Maybe

/**
 * Searches by package id; matching and case rules belong to the provider.
 */
interface SearchAppsByPackageIdUseCase {
  fun execute(query: String): Maybe<List<ApplicationInfoModel2>>
}
