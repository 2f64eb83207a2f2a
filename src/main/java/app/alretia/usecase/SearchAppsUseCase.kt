/*
 * Runs the query lookup by passing the query straight to the provider's search; matching and empty
 * results come from the provider.
 */
package app.alretia.usecase

import app.apps.model.ApplicationInfoModel as ApplicationInfoModel2
import app.alretia.provider.AlreTiaProvider
import io.reactivex.Maybe

internal class SearchAppsUseCase(
  private val alreTiaProvider: AlreTiaProvider
) : FindAppsUseCase {

  override fun execute(query: String): Maybe<List<ApplicationInfoModel2>> {
    return alreTiaProvider.searchApps(query)
  }
}
