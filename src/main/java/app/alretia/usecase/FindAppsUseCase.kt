package app.alretia.usecase

import app.apps.model.ApplicationInfoModel2
import i.a.l_2

/**
 *  Find list of [ApplicationInfoModel2]
 */
interface FindAppsUseCase {
  /**
   * The query is passed to the provider; matching rules are the provider's.
   */
  fun execute(query: String): l_2<List<ApplicationInfoModel2>>
}
