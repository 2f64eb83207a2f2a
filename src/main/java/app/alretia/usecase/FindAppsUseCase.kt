/*
 * Contract for query-based app lookup whose Maybe may complete without a list.
 */
package app.alretia.usecase

import app.apps.model.ApplicationInfoModel as ApplicationInfoModel2
import io.reactivex.Maybe

/**
 *  Find list of [ApplicationInfoModel2]
 */
interface FindAppsUseCase {
  fun execute(query: String): Maybe<List<ApplicationInfoModel2>>
}
